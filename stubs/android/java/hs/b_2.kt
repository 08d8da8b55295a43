// Stand-in for an R8-merged suspend lambda (the app's feature-flag observe, androidx.lifecycle.q case 18): for each
// active credential the repository delivers, it emits whether [featureFlagId] is stored (FeatureFlagsRepository.observe).
package hs

import app.accesspoints.observe
import app.sync3.FeatureFlagsRepository
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

class b_2(
    @Suppress("UNUSED_PARAMETER") completion: Any?,
    private val repository: FeatureFlagsRepository,
    private val featureFlagId: String,
) : suspend (FlowCollector<Any?>, Any?) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>, credentials: Any?) {
        collector.emitAll(repository.observe(featureFlagId))
    }
}
