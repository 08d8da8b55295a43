package app.ui3

import interaction.FlowSource
import kotlinx.coroutines.CoroutineScope
import snapshot.ItemList

/** Collects the events of [source] into [action]; [kind] is handed to the collector. */
class FlowCollectingLambda(
    val source: FlowSource,
    val action: ItemList,
    val kind: Int,
) : suspend (CoroutineScope) -> Unit {

    /**
     * Collecting suspends until the flow completes or the caller is cancelled. The scope is never
     * used, and any kind other than 0 uses collector mode 1.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            0 -> source.events.collect(ItemSetCollector(action, 0))
            else -> source.events.collect(ItemSetCollector(action, 1))
        }
    }
}
