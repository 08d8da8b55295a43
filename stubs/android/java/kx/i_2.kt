// Adapter for a renamed library call: Kotlin's exhaustive-when failure (NoWhenBranchMatchedException).
package kx

object i_2 {
    @JvmStatic
    fun n(): Nothing = throw NoWhenBranchMatchedException()

    /** require's failure: IllegalArgumentException with the message. */
    @JvmStatic
    fun g(message: Any): Nothing = throw IllegalArgumentException(message.toString())
}
