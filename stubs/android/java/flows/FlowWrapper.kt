// Adapter for a renamed library class: the flow that kotlinx.coroutines.flow's catch operator
// returns, under the name ServiceSyncHolder calls it by (the same class as uw.s_2).
package flows

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class FlowWrapper(
    upstream: Flow<Any?>,
    action: suspend FlowCollector<Any?>.(Throwable) -> Unit,
) : uw.s_2(upstream, action)
