// Adapter for a renamed library class: kotlin.collections.CollectionsKt (j1 is toList, D0 firstOrNull), handing on to the stdlib.
package mt

object p_2 {
    /** iterable.toList(). */
    @JvmStatic
    fun <T> j1(iterable: Iterable<T>): List<T> = iterable.toList()

    /** iterable.firstOrNull(). */
    @JvmStatic
    fun <T> D0(iterable: Iterable<T>): T? = iterable.firstOrNull()
}
