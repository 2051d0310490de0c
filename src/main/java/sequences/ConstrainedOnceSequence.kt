package sequences

/** A sequence that can be iterated only once. */
class ConstrainedOnceSequence<T>(sequence: Sequence<T>) : Sequence<T> {
    private var sequence: Sequence<T>? = sequence

    override fun iterator(): Iterator<T> {
        val current = sequence ?: throw IllegalStateException("This sequence can be consumed only once.")
        // Cleared before the iterator is returned, so a second call throws even if the first
        // iterator was never used.
        sequence = null
        return current.iterator()
    }
}
