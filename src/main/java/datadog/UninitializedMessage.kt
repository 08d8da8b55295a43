/*
 * Supplies a fixed Datadog-not-initialized message through a reusable Function0 singleton.
 */
package datadog

class UninitializedMessage : Function0<String> {
    override fun invoke(): String {
        return "Datadog has not been initialized."
    }

    companion object {
        val UNINITIALIZED = UninitializedMessage()
    }
}
