/*
 * Supplies two fixed log messages as lazily invoked string producers, exposed as shared instances
 * chosen by kind.
 */
package sdk

class SdkMessage private constructor(private val kind: Int) : () -> String {
    override fun invoke(): String = when (kind) {
        0 -> "The Datadog library has already been initialized."
        else -> "Cannot create SDK instance ID, stopping SDK initialization."
    }

    companion object {
        val alreadyInitialized = SdkMessage(0)
        val instanceIdFailed = SdkMessage(1)
    }
}
