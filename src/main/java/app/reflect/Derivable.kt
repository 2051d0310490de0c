/*
 * Declares one operation, derive, which returns another Derivable.
 */
package app.reflect

interface Derivable {
    public fun derive(): Derivable
}
