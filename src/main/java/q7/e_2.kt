package q7

/**
 * Sequence Iterable用のクラス
 */
class e_2(val n: b_2<Any>) : Iterable<Any> {
    /**
     * Each call returns n's iterator; iterating twice over a one-shot sequence gives nothing new.
     */
    override fun iterator(): Iterator<Any> {
        return n.iterator()
    }

}
