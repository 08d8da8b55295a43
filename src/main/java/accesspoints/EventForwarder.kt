package accesspoints

import kotlinx.coroutines.flow.FlowCollector

/** Hands each collected event to the handler; kind 0 is the only form built (case 2 of g_2). */
class EventForwarder(
    private val kind: Int,
    private val handler: AccessPointsHandler,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        handler.onEvent(value)
    }
}
