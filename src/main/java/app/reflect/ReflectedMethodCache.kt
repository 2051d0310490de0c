/*
 * Holds one shared, initially null MethodSet of three optional reflected Methods, plus an all-null
 * EMPTY_METHODS set.
 */
package app.reflect

import java.lang.reflect.Method

object ReflectedMethodCache {
    val EMPTY_METHODS = MethodSet(null, null, null)
    var cachedMethods :MethodSet? = null

    class MethodSet(
        val primaryMethod: Method?,
        val secondaryMethod: Method?,
        val tertiaryMethod: Method?
    )
}
