package requests

import app.sync3.AccessPointRepository
import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.FlowCollector
import outcomes.Success

/**
 * The flow body of a favourite click on the doors screen (g_2 case 11, kind 1): the access point
 * is added to the favourites of the signed-in user's organization, or taken off when it is one
 * already (AccessPointRepository.addAccessWithLimit), then Success is emitted. A seventh
 * favourite throws CapacityLimitExceededException, which the caller turns into LimitReached.
 */
class AddFavoriteCall(
    private val repository: AccessPointRepository,
    private val accessPointId: String,
    completion: Continuation<*>?,
    private val kind: Int,
) : suspend (FlowCollector<Any?>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>) {
        val organizationId = checkNotNull(repository.session.fetchOrganizationId())
        repository.addAccessWithLimit(accessPointId, organizationId.value)
        collector.emit(Success)
    }
}
