package app.sync4

import androidx.room.util.performSuspending
import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.FlowCollector

/**
 * DeviceSyncHolder.saveAll's flow block: writes [list] (user profile rows) into the user profile
 * store in one transaction, inserting new rows and updating stored ones, then emits Unit.
 */
class ElevatorTimer(
    private val holder: DeviceSyncHolder,
    private val list: List<*>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @Suppress("UNUSED_PARAMETER") caseIndex: Int,
) : suspend (FlowCollector<Any?>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>) {
        val store = holder.client.database
        performSuspending(store.database, false, true) { connection -> store.queryRunner.upsert(connection, list) }
        collector.emit(Unit)
    }
}
