package app.sync3

import app.credentials.ShardRepository.Companion.prepareSession
import app.serializers.UserInfo
import auth.flow.FlowSource
import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.FlowCollector

/**
 * The flow block of [FlowSource.collectState] (case 26): makes [user] the active credential of the
 * store's repository (its shard and credential row), then emits Unit. A failure goes to the
 * store's catch handler. (app/sync3/SyncJob.kt is another version's job of the same name: the JSON
 * organisation sync, left out.)
 */
class SyncJob(
    private val store: FlowSource,
    private val user: UserInfo,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @Suppress("UNUSED_PARAMETER") caseIndex: Int,
) : suspend (FlowCollector<Any?>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>) {
        store.target.secondary.prepareSession(user)
        collector.emit(Unit)
    }
}
