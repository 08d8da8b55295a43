package app.load

import app.config2.TaggedHolder
import app.credentials2.CredentialRepository
import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.FlowCollector

/**
 * Flow block of TaggedHolder.load for kind 16: emits the active credential's shard that the
 * holder's credential repository reads.
 */
class LoadBlock(
    @JvmField val holder: TaggedHolder,
    completion: Continuation<*>?,
    @JvmField val kind: Int
) : suspend (FlowCollector<Any?>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>) {
        collector.emit((holder.second as CredentialRepository).fetchShard())
    }
}
