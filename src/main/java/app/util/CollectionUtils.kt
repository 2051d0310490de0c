/*
 * Static extension that copies every pair into the given mutable map and returns it. A later
 * duplicate key overwrites an earlier one.
 */
package app.util

import common.ExceptionUtils

open class CollectionUtils : ExceptionUtils() {
    companion object {
        @JvmStatic
        fun <K, V, M : MutableMap<in K, in V>> Iterable<Pair<K, V>>.putAll(destination: M): M {
            for ((key, value) in this) {
                destination.put(key, value)
            }
            return destination
        }
    }
}
