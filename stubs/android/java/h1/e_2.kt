// Stand-in for Compose runtime's MutableVector under its R8 name (library-private members): O holds the entries,
// Q is the size, a(index, element) inserts, l(index) removes and returns.
package h1

class e_2(capacity: Int = 16) {
    @JvmField var O: Array<Any?> = arrayOfNulls(capacity)
    @JvmField var Q: Int = 0

    fun a(index: Int, element: Any?) {
        if (Q == O.size) O = O.copyOf(maxOf(1, O.size * 2))
        System.arraycopy(O, index, O, index + 1, Q - index)
        O[index] = element
        Q++
    }

    fun l(index: Int): Any? {
        val element = O[index]
        System.arraycopy(O, index + 1, O, index, Q - index - 1)
        Q--
        O[Q] = null
        return element
    }
}
