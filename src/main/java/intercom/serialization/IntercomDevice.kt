/*
 * Describes an intercom device as read-only properties (ids, serial, model, timestamps, output
 * types) that implementers supply, plus one derived check, hasLock, built from the linked doors
 * and the two output types.
 */
package intercom.serialization

import com.meltelin.android.library.common.models.DeviceModelId
import com.meltelin.android.library.common.models.DeviceType
import com.meltelin.android.library.common.models.IntercomId
import com.meltelin.android.library.common.models.OrganizationId
import com.meltelin.android.library.common.models.SerialNumber
import com.meltelin.android.library.common.models.SiteId
import com.meltelin.android.library.common.models.TimeSeconds
import com.meltelin.android.library.intercom.api.domain.model.IntercomDoorType
import com.meltelin.android.library.intercom.api.domain.model.IntercomOutputType

/**
 * The Kotlin form of IntercomDevice.java (same members); its implementers, IntercomNetworkModel and
 * IntercomEntity, override these value-class properties, which a Java interface can't declare.
 */
interface IntercomDevice {
    val deviceId: IntercomId
    val organizationId: OrganizationId
    val siteId: SiteId
    val serialNumber: SerialNumber
    val deviceModelId: DeviceModelId
    val deviceType: DeviceType
    val name: String
    /**
     * A non-empty list here is enough for hasLock to return true, whatever the output types are.
     */
    val associatedDoorIds: List<*>
    val associatedCameraIds: List<*>
    val claimedAt: TimeSeconds?
    val deletedAt: TimeSeconds?
    val updatedAt: TimeSeconds?
    val isEmergencyPhone: Boolean
    val doorType: IntercomDoorType?
    val outputType: IntercomOutputType?
    val output2Type: IntercomOutputType?
    val hasCamera: Boolean

    /**
     * True when any door id is linked; with none, true only if either output is DOOR_UNLOCK. For
     * example, no doors, outputType null and output2Type DOOR_UNLOCK gives true.
     */
    fun hasLock(): Boolean {
        if (associatedDoorIds.isEmpty()) {
            if (outputType == IntercomOutputType.DOOR_UNLOCK) {
                return true
            }
            // A null output2Type never equals DOOR_UNLOCK, so it gives false.
            return output2Type == IntercomOutputType.DOOR_UNLOCK
        }
        return true
    }
}
