/*
 * Exposes Throwable.addSuppressed as a static method that Java code can call.
 */
package common

open class ExceptionUtils {
    companion object {
        @JvmStatic
        fun addSuppressed(cause: Throwable, exception: Throwable) = cause.addSuppressed(exception)
    }
}
