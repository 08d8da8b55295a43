/*
 * Supplies the fixed log texts for the crash handler, chosen by variant: 0 and 1 each have their
 * own text, and any other value, such as 2, gives the unexpected-state text.
 */
package crash2

// region CrashMessage
class CrashMessage(val variant: Int) : () -> String {
    override fun invoke(): String = when (variant) {
        0 -> "Failed to get all threads dump"
        1 -> "RUM feature is not registered, won't report crash as RUM event."
        else -> "Datadog SDK is in an unexpected state due to an ongoing crash. Some events could be lost."
    }

    companion object {
        val THREAD_DUMP_FAILED = CrashMessage(variant = 0)
        val RUM_NOT_REGISTERED = CrashMessage(variant = 1)
        val SDK_IN_UNEXPECTED_STATE = CrashMessage(variant = 2)
    }
}
// endregion
