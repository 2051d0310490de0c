package sequences

/**
 * Returns a sequence wrapping the iterator.
 */
fun <T> Iterator<T>.asSequence(): Sequence<T> {
    // Hands back the same iterator each time, so only the first pass sees elements.
    val sequence = object : Sequence<T> {
        override fun iterator(): Iterator<T> {
            return this@asSequence
        }
    }
    // A ConstrainedOnceSequence wrapper is always returned here, because the anonymous object is never a ConstrainedOnceSequence.
    return if (sequence !is ConstrainedOnceSequence<*>) ConstrainedOnceSequence(sequence) else sequence
}
