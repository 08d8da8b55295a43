package app.organization

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.SharedFlow

/**
 * The organization-name screen's launched effect: each event of the view model's flow goes to the
 * screen's navigation (mode 0 of the merged CollectorWrapper, which stays out of the build): a
 * CloseEvent calls [reference], a SubmitEvent [onSubmit], a SkipEvent [onSkip]; any other value
 * fails.
 */
class OrganizationNameEvents(
    private val events: SharedFlow<*>,
    private val reference: () -> Any?,
    private val onSubmit: () -> Any?,
    private val onSkip: () -> Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        events.collect { event ->
            when (event as OrganizationNameEvent) {
                is CloseEvent -> reference()
                is SubmitEvent -> onSubmit()
                is SkipEvent -> onSkip()
            }
        }
    }
}
