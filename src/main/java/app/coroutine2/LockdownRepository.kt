/*
 * Fetches an organization's lockdowns from the network, turns each into a database model and
 * stores the whole set in one Room transaction, and gives a flow that tells whether any lockdown
 * row exists for an organization. fetchLockdowns writes the Lockdowns table that hasLockdowns
 * reads, so a finished fetch makes that flow check again.
 */
package app.coroutine2

import access.network.routes.GetLockdownsRoute

import com.meltelin.android.library.access.network.requests.GetLockdownsRequest
import com.meltelin.android.library.access.network.responses.GetLockdownResponse

import kotlinx.coroutines.CoroutineDispatcher

import app.intercom2.IntercomDataStore

import lockdown.LockdownDatabaseModel

import androidx.room.withTransaction
import com.meltelin.android.library.common.models.OrganizationId

import app.continuation2.LockdownClient
import androidx.room.coroutines.createFlow
import kotlinx.coroutines.flow.Flow

internal class LockdownRepository(
    private val api: CoroutineDispatcher,
    private val dataSource: LockdownClient,
    private val scope: IntercomDataStore
) {


    suspend fun fetchLockdowns(token: String) {
        val devicesModel = GetLockdownsRoute(token)
        val devices: GetLockdownResponse = dataSource.fetchLockdowns(devicesModel, GetLockdownsRequest)
        // Every row gets the token as its organization id, so the rows stored are filed under the
        // same value that replaceLockdowns receives.
        val items = devices.lockdowns.map { network ->
            LockdownDatabaseModel(
                lockdownId = network.lockdownId,
                organizationId = OrganizationId(token),
                createdAt = network.createdAt,
                lastEnabledAt = network.lastEnabledAt,
                enabled = network.enabled,
                name = network.name,
                message = network.message
            )
        }
        // replaceLockdowns runs inside one transaction, so everything it writes for this token is
        // committed together, or none of it is.
        scope.database.withTransaction { scope.replaceLockdowns(token, items) }
    }

    /** Whether the organization has stored lockdowns, again whenever the Lockdowns table changes. */
    fun hasLockdowns(organizationId: String): Flow<Boolean> =
        createFlow(scope.database, false, arrayOf("Lockdowns")) { connection ->
            connection.prepare("SELECT 1 FROM Lockdowns WHERE organizationId = ? LIMIT 1").use { statement ->
                statement.bindText(1, organizationId)
                // step() returns true only if a row matched, so the flow emits true once at least
                // one lockdown exists. LIMIT 1 stops the query at the first match.
                statement.step()
            }
        }
}
