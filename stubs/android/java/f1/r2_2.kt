// Stand-in for Compose runtime's private collectAsState block run in another context: collects the flow into the produced state.
package f1

import androidx.compose.runtime.ProduceStateScope
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

class r2_2(
    private val flow: Flow<Any?>,
    private val producer: ProduceStateScope<Any?>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? {
        flow.collect(q2_2(producer, 0))
        return Unit
    }
}
