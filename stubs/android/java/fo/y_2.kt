// Adapter for a renamed library class: the flow that kotlinx.coroutines.flow's flow { } builder returns, handing on to it.
package fo

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow

class y_2(block: suspend FlowCollector<Any?>.() -> Unit) : Flow<Any?> by flow(block)
