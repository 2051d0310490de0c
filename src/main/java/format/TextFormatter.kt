/*
 * Concatenates two nullable strings, reading each null as empty.
 */
package format

object TextFormatter {
    @JvmStatic
    fun concat(first: String?, second: String?) = "${first ?: ""}${second ?: ""}"
}
