// Stand-in for an R8-merged flow operator: kind 6 passes on the upstream's values as they come; owner is the holder that built it.
package d1

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class k0_2(val upstream: Flow<Any?>, val kind: Int, val owner: Any?) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        upstream.collect(collector)
    }
}
