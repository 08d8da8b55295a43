package app.feedback

import events.FeedbackEvent

/**
 * Shared no-op handler that [ErrorHandler] starts out with; callers compare against
 * [instance] to tell whether a handler has been set.
 */
class IgnoreResultAction : (FeedbackEvent) -> Unit {
    override fun invoke(p: FeedbackEvent): Unit = Unit

    companion object {
        /**
         * One shared instance lets ErrorHandler recognise the default handler with a plain
         * equality check.
         */
        val instance: IgnoreResultAction = IgnoreResultAction()
    }
}
