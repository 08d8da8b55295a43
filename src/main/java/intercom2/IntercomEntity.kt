/*
 * Stores an intercom as an immutable record that implements IntercomDevice, with every constructor
 * property overriding that interface. It has seventeen fields. The three timestamps, the door type
 * and both output types are nullable, and the rest are always present.
 */
package intercom2

import com.meltelin.android.library.common.models.DeviceModelId
import com.meltelin.android.library.common.models.DeviceType
import com.meltelin.android.library.common.models.IntercomId
import com.meltelin.android.library.common.models.OrganizationId
import com.meltelin.android.library.common.models.SerialNumber
import com.meltelin.android.library.common.models.SiteId
import com.meltelin.android.library.common.models.TimeSeconds
import com.meltelin.android.library.intercom.api.domain.model.IntercomDoorType
import com.meltelin.android.library.intercom.api.domain.model.IntercomOutputType

import intercom.serialization.IntercomDevice

/**
 * As a data class, equals, hashCode and copy use all seventeen fields. The door and camera id
 * lists are compared element by element, so the same ids in a different order make two entities
 * unequal.
 */
data class IntercomEntity(
    override val deviceId: IntercomId,
    override val organizationId: OrganizationId,
    override val siteId: SiteId,
    override val serialNumber: SerialNumber,
    override val deviceModelId: DeviceModelId,
    override val deviceType: DeviceType,
    override val name: String,
    override val associatedDoorIds: List<String>,
    override val associatedCameraIds: List<String>,
    override val claimedAt: TimeSeconds?,
    override val deletedAt: TimeSeconds?,
    override val updatedAt: TimeSeconds?,
    override val isEmergencyPhone: Boolean,
    override val doorType: IntercomDoorType?,
    override val outputType: IntercomOutputType?,
    override val output2Type: IntercomOutputType?,
    override val hasCamera: Boolean
) : IntercomDevice
