// Adapter for a renamed library call: Kotlin's exhaustive-when failure (NoWhenBranchMatchedException).
package kx

object i_2 {
    @JvmStatic
    fun n(): Nothing = throw NoWhenBranchMatchedException()
}
