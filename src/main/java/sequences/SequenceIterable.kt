package sequences

/**
 * An Iterable over a sequence.
 */
class SequenceIterable(val sequence: Sequence<Any>) : Iterable<Any> {
    /**
     * Each call returns the sequence's iterator; iterating twice over a one-shot sequence gives nothing new.
     */
    override fun iterator(): Iterator<Any> {
        // Adds no guard; a ConstrainedOnceSequence still throws on its second call.
        return sequence.iterator()
    }

}
