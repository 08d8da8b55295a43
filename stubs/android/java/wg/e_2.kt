// Stand-in for Guava's internal Splitter.SplittingIterator under its R8 name: yields the pieces of toSplit between the
// strategy's separators, empty pieces included, in order.
package wg

class e_2(private val strategy: m7.c_2, splitter: Any?, private val toSplit: CharSequence) : Iterator<Any?> {
    private var offset = 0

    override fun hasNext() = offset <= toSplit.length

    override fun next(): Any? {
        if (!hasNext()) throw NoSuchElementException()
        val end = toSplit.indexOf(strategy.separator, offset).let { if (it < 0 || strategy.separator.isEmpty()) toSplit.length else it }
        val piece = toSplit.subSequence(offset, end).toString()
        offset = if (end == toSplit.length) toSplit.length + 1 else end + strategy.separator.length
        return piece
    }
}
