/*
 * Failure branch of KeyResult; the decrypt flow rethrows its cause.
 */
package app.e2ee

data class ErrorResult(
    val cause: Throwable
) : KeyResult {
    override fun toString(): String = "Error(cause=$cause)"
}
