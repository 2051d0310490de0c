package q7

/**
 * Returns a sequence wrapping the iterator.
 */
fun <T> Iterator<T>.asSequence(): b_2<T> {
    val sequence = object : b_2<T> {
        override fun iterator(): Iterator<T> {
            return this@asSequence
        }
    }
    // An a_2 wrapper is always returned here, because the anonymous object is never an a_2.
    return if (sequence !is a_2<*>) a_2(sequence) else sequence
}
