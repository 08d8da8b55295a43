package statemachines

import app.sync3.refreshOrganizationConfig
import app.sync4.FetchAllHolder
import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.FlowCollector

/**
 * The flow block of [FetchAllHolder.fetchAll] (case 28): fetches the organization configs from the
 * API into the database, then emits Unit. A failure goes to the holder's catch handler.
 */
class SuspendStateMachine(
    private val holder: FetchAllHolder,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @Suppress("UNUSED_PARAMETER") caseIndex: Int,
) : suspend (FlowCollector<Any?>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>) {
        holder.client.refreshOrganizationConfig()
        collector.emit(Unit)
    }
}
