// Stand-in for androidx.window's private layout collector: keeps each window layout it receives on [owner].
package ap

import kotlinx.coroutines.flow.FlowCollector
import z8.b_2

class f0_2(
    @Suppress("UNUSED_PARAMETER") kind: Int,
    private val owner: b_2,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        owner.b = value
    }
}
