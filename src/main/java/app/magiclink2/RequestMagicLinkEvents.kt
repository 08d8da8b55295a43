package app.magiclink2

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.SharedFlow

/**
 * The request-magic-link screen's one-off events (MagicLinkViewModel emits them into its event
 * flow; RequestMagicLinkEvents turns them into navigation).
 */
object MagicLinkCloseEvent : MagicLinkEvent()

object MagicLinkSubmitEvent : MagicLinkEvent()

object MagicLinkSkipEvent : MagicLinkEvent()

/**
 * The request-magic-link screen's launched effect (mode 4 of the merged CollectorWrapper, which
 * stays out of the build): a MagicLinkCloseEvent calls [onClose], a MagicLinkSubmitEvent
 * [onSubmit], a MagicLinkSkipEvent [onSkip]; any other value fails.
 */
class RequestMagicLinkEvents(
    private val events: SharedFlow<*>,
    private val onClose: () -> Any?,
    private val onSubmit: () -> Any?,
    private val onSkip: () -> Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        events.collect { event ->
            when (event as MagicLinkEvent) {
                is MagicLinkCloseEvent -> onClose()
                is MagicLinkSubmitEvent -> onSubmit()
                is MagicLinkSkipEvent -> onSkip()
                else -> throw IllegalArgumentException()
            }
        }
    }
}
