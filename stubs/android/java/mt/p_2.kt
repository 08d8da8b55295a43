// Adapter for a renamed library class: kotlin.collections.CollectionsKt (j1 is toList), handing on to the stdlib.
package mt

object p_2 {
    /** iterable.toList(). */
    @JvmStatic
    fun <T> j1(iterable: Iterable<T>): List<T> = iterable.toList()
}
