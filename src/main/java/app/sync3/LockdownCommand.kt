/*
 * Sends a request to release or trigger one lockdown, under the organization taken from the stored
 * credentials. execute reads the credential shard before making any API call, then picks the route
 * and request type from action.
 */
package app.sync3

import com.meltelin.android.library.common.models.LockdownId
import com.meltelin.android.library.common.network.exceptions.LoginRequiredException
import com.meltelin.passapp.network.ReleaseLockdownRequest
import com.meltelin.passapp.network.TriggerLockdownRequest
import com.meltelin.passapp.network.routes.ReleaseLockdownRoute
import com.meltelin.passapp.network.routes.TriggerLockdownRoute
import repository.LockdownRepositoryHolder

class LockdownCommand(
    private val dependencies: LockdownRepositoryHolder,
    private val lockdownId: LockdownId,
    private val action: Int
) {

    /**
     * Releases (action 0) or triggers (any other action) the lockdown [lockdownId]
     */
    suspend fun execute() {
        val credentialsShard = dependencies.credentials.fetchShard()
        // A null shard or a null organizationId throws LoginRequiredException, so no request is
        // sent without an organization.
        val orgId = credentialsShard?.organizationId ?: throw LoginRequiredException()
        // Only 0 releases; every other value, such as 1, 2 or -1, takes the trigger branch.
        when (action) {
            0 -> {
                dependencies.lockdownApi.releaseLockdown(
                    ReleaseLockdownRoute(orgId),
                    ReleaseLockdownRequest(lockdownId = lockdownId)
                )
            }
            else -> {
                dependencies.lockdownApi.triggerLockdown(
                    TriggerLockdownRoute(orgId),
                    TriggerLockdownRequest(lockdownId = lockdownId)
                )
            }
        }
    }
}
