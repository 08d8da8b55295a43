/*
 * Looks up the current user for one organization id and selects that organization, emitting the
 * selection as a login result. The lookup calls the view model directly, while the selection goes
 * through its nested repository.
 */
package login

import com.meltelin.android.library.common.models.OrganizationId
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext
import app.model.LoginResult
import loginresult.OrganizationSelected
import organization.OrganizationViewModel
import app.serializers.UserInfo
import util.suspendRunCatching

class OrganizationLookup(
    private val authRepository: OrganizationViewModel,
    private val organizationId: OrganizationId,
) {
    // Returns the current user only when it belongs to the requested organization.
    suspend operator fun invoke(scope: CoroutineScope): UserInfo? {
        // A failed fetch becomes null through getOrNull, just like a user from another
        // organization.
        val result = scope.suspendRunCatching { authRepository.fetchCurrentUser() }
        val organization = result.getOrNull() ?: return null
        return if (organization.organizationId == organizationId) organization else null
    }

    suspend operator fun invoke(collector: FlowCollector<in LoginResult>) {
        val authRepository = this.authRepository.authRepository
        val organization = withContext(authRepository.dispatcher) {
            authRepository.selectOrganization(organizationId)
        }
        // The selected organization is emitted after withContext returns, back in the collector's
        // context.
        collector.emit(OrganizationSelected(organization, true))
    }
}
