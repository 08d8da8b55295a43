// Adapter for a renamed library class: the flow kotlinx.coroutines.flow.callbackFlow builds from [block].
package fo

import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

class y_2(block: suspend (ProducerScope<Any?>) -> Unit) : Flow<Any?> by callbackFlow<Any?>({ block(this) })
