package app.organization

import kotlinx.coroutines.CoroutineScope

/**
 * Emits one of the organization-name events into the view model's event flow; [kind] picks the event.
 */
class StateObserver(
    val viewModel: EnterOrganizationNameViewModel,
    val kind: Int,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val flow = this.viewModel.events
        // Only 0 and 1 have their own events. Every other kind, including negative values, emits
        // SkipEvent.
        when (kind) {
            0 -> flow.emit(CloseEvent)
            1 -> flow.emit(SubmitEvent)
            else -> flow.emit(SkipEvent)
        }
    }
}
