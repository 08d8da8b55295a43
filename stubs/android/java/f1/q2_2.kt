// Stand-in for Compose runtime's private collectAsState collector: each value the flow emits becomes the produced state's value.
package f1

import androidx.compose.runtime.ProduceStateScope
import kotlinx.coroutines.flow.FlowCollector

class q2_2(private val producer: ProduceStateScope<Any?>, @Suppress("UNUSED_PARAMETER") kind: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        producer.value = value
    }
}
