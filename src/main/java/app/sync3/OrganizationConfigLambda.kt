/*
 * Pulls organization settings from the server into the local database and exposes the stored row
 * as a flow. The refresh takes the organization id from the current shard, fetches the parameter
 * list, and folds each organization's name/value pairs into one OrganizationConfigDatabaseModel
 * before inserting them all. The flow reads that row back for the shard's organization.
 */
package app.sync3

import app.camera.insertAll
import app.database.entities.OrganizationConfigDatabaseModel
import com.meltelin.android.library.common.network.exceptions.LoginRequiredException
import com.meltelin.passapp.network.GetOrganizationConfigRequest
import com.meltelin.passapp.network.routes.GetOrganizationConfigRoute
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flowOf

suspend fun DeviceClient.refreshOrganizationConfig() {
    // A null shard throws LoginRequiredException before any request is sent.
    val id = credentialRepository.fetchShard()?.organizationId ?: throw LoginRequiredException()
    val resp = organizationApi.getOrganizationConfig(
        route = GetOrganizationConfigRoute,
        req = GetOrganizationConfigRequest(organizationId = id)
    )
    // The response may hold parameters for several organizations, so they are grouped and one
    // entity is built per organization id.
    val byOrg = resp.organizationConfigParams.groupBy { it.organizationId }
    val entities = byOrg.map {
        val orgId = it.key
        // associateBy keeps the last entry when a paramName repeats.
        val orgConfigs = it.value.associateBy { it.paramName }

        // A missing flag reads as false; toBoolean is true only for "true" ignoring case, so any
        // other text also gives false.
        val isUserUnlockEnabled =
            orgConfigs["user-auto-ble-unlock-enabled"]?.paramValue?.toBoolean() ?: false
        val isApiUnlockEnabled =
            orgConfigs["api-unlock-enabled"]?.paramValue?.toBoolean() ?: false
        val isMobileNfcFastUnlockEnabled =
            orgConfigs["mobile-nfc-fast-unlock-enabled"]?.paramValue?.toBoolean() ?: false
        val isMobileNfcEnabled =
            orgConfigs["mobile-nfc-enabled"]?.paramValue?.toBoolean() ?: false
        // A missing numeric setting becomes -1, while a non-numeric value makes toInt throw and
        // ends the refresh before anything is stored.
        val credentialsAutoExpireDuration =
            orgConfigs["credential-auto-expire-duration"]?.paramValue?.toInt() ?: -1
        val isBleUnlockEnabled =
            orgConfigs["ble-unlock-enabled"]?.paramValue?.toBoolean() ?: false
        val geofenceDistanceMeters =
            orgConfigs["geofence-distance"]?.paramValue?.toInt() ?: -1
        val isDeviceLimitEnabled =
            orgConfigs["pass-app-device-limit-enabled"]?.paramValue?.toBoolean() ?: false

        OrganizationConfigDatabaseModel(
            id = orgId,
            userAutoBleUnlockEnabled = isUserUnlockEnabled,
            apiUnlockEnabled = isApiUnlockEnabled,
            mobileNfcFastUnlockEnabled = isMobileNfcFastUnlockEnabled,
            mobileNfcUnlockEnabled = isMobileNfcEnabled,
            credentialAutoExpireDuration = credentialsAutoExpireDuration,
            bleUnlockEnabled = isBleUnlockEnabled,
            geofenceDistance = geofenceDistanceMeters,
            passAppDeviceLimitEnabled = isDeviceLimitEnabled
        )
    }
    // Stored in a single write transaction.
    organizationConfigRepository.insertAll(entities)
}

suspend fun DeviceClient.organizationConfigFlow(): Flow<OrganizationConfigDatabaseModel> =
    credentialRepository.fetchShard().run {
        // Without a shard the flow completes empty instead of throwing, unlike the refresh.
        if (this == null) {
            flowOf<OrganizationConfigDatabaseModel>()
        } else {
            // filterNotNull skips emissions while no row exists yet, and distinctUntilChanged
            // drops values equal to the previous one.
            organizationConfigRepository.loadOrganizationConfig(organizationId.value)
                .filterNotNull()
                .distinctUntilChanged()
        }
    }
