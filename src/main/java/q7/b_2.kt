package q7

typealias b_2<T> = Sequence<T>

/** A sequence that can be iterated only once. */
class a_2<T>(sequence: b_2<T>) : b_2<T> {
    private var sequence: b_2<T>? = sequence

    override fun iterator(): Iterator<T> {
        val current = sequence ?: throw IllegalStateException("This sequence can be consumed only once.")
        sequence = null
        return current.iterator()
    }
}
