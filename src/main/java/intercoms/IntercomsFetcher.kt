package intercoms

import androidx.room.withTransaction
import app.credentials2.CredentialRepository
import app.database.entities.IntercomsDatabaseModel
import app.holder2.SessionHolder
import com.meltelin.android.library.intercom.api.domain.model.IntercomOutputType

/**
 * The intercom fetch PassActivity starts with (g_2 case 14): the signed-in organisation's intercoms
 * from the intercom service, written over that organisation's rows of the local intercom store. A
 * failure reaches the caller, which only logs it.
 */
class IntercomsFetcher(private val intercoms: SessionHolder) {
    suspend fun fetch() {
        val credentials = intercoms.settings.store as CredentialRepository
        val organizationId = requireNotNull(credentials.fetchOrganizationId()) { "no signed-in organization" }.value
        val userId = requireNotNull(credentials.fetchUserId()) { "no signed-in user" }.value
        val rows = intercoms.service.fetchIntercoms(organizationId).map { intercom ->
            // An intercom has a lock when a door is linked to it or one of its outputs unlocks a door.
            IntercomsDatabaseModel(
                intercomId = intercom.deviceId.value,
                deviceModelId = intercom.deviceModelId.value,
                userId = userId,
                organizationId = intercom.organizationId.value,
                siteId = intercom.siteId.value,
                serialNumber = intercom.serialNumber.value,
                name = intercom.name,
                hasLock = intercom.associatedDoorIds.isNotEmpty() ||
                    intercom.outputType == IntercomOutputType.DOOR_UNLOCK ||
                    intercom.output2Type == IntercomOutputType.DOOR_UNLOCK,
                isEmergencyPhone = intercom.isEmergencyPhone,
                hasCamera = intercom.hasCamera,
            )
        }
        // One transaction, as Room's @Transaction override runs this open DAO method (TaskContinuation
        // resumes its static body): the tabs follow the table and must not see it empty in between.
        intercoms.store.database.withTransaction { intercoms.store.replaceIntercomCameras(organizationId, ArrayList(rows)) }
    }
}
