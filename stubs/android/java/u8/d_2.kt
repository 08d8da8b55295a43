// Stand-in for an R8-merged flow block: the code that kind 24 ran is not in the tree; the block emits the repository that its holder
// (app.core.TypedHolder, kinds 14, 28 and 29) carries next to its dispatcher.
package u8

import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.FlowCollector

class d_2(val owner: app.core.TypedHolder, completion: Continuation<*>?, val kind: Int) : suspend (FlowCollector<Any?>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>) {
        collector.emit(owner.secondary)
    }
}
