package app.coroutine2

import access.network.routes.OrganizationRequestParams

import com.meltelin.android.library.access.network.requests.GetLockdownsRequest
import com.meltelin.android.library.access.network.responses.GetLockdownResponse

import kotlinx.coroutines.CoroutineDispatcher

import app.intercom2.LockdownDao

import lockdown.LockdownEntity

import app.device.runWithDatabase

import app.continuation2.LockdownApi

class LockdownRepository(
    private val api: CoroutineDispatcher,
    private val dataSource: LockdownApi,
    private val scope: LockdownDao
) {

    suspend fun fetchLockdowns(token: String) {
        val devicesModel = OrganizationRequestParams(token)
        val devices: GetLockdownResponse = dataSource.fetchLockdowns(devicesModel, GetLockdownsRequest)
        // organizationId comes from the token argument, not from the response.
        val items = devices.lockdowns.map { network ->
            LockdownEntity(
                lockdownId = network.lockdownId,
                organizationId = token,
                createdAt = network.createdAt,
                lastEnabledAt = network.lastEnabledAt,
                enabled = network.enabled,
                name = network.name,
                message = network.message
            )
        }
        // The mapped list is passed to replaceLockdowns under the same token and run against the
        // DAO's database.
        runWithDatabase({ scope.replaceLockdowns(token, items) }, scope.database)
    }
}
