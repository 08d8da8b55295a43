/*
 * Wraps the key that a successful E2EE lookup found, as one KeyResult case.
 */
package app.e2ee

data class SuccessResult(
    val value: ByteArrayKey
) : KeyResult
