/*
 * Gives Java callers a static null-or-empty check for strings.
 */
package util

object ValueChecks {
    @JvmStatic
    fun isNullOrEmpty(value: String?) = value.isNullOrEmpty()
}
