/*
 * Holds one intercom device as decoded by kotlinx.serialization and exposes it through the
 * IntercomDevice interface. Most properties are copied as they are from the payload, while camera
 * support is read from a private capabilities object.
 */
package com.meltelin.android.library.intercom.api.network.model

import com.meltelin.android.library.common.models.CameraId
import com.meltelin.android.library.common.models.DeviceModelId
import com.meltelin.android.library.common.models.DeviceType
import com.meltelin.android.library.common.models.DoorId
import com.meltelin.android.library.common.models.IntercomId
import com.meltelin.android.library.common.models.OrganizationId
import com.meltelin.android.library.common.models.SerialNumber
import com.meltelin.android.library.common.models.SiteId
import com.meltelin.android.library.common.models.TimeSeconds
import com.meltelin.android.library.intercom.api.domain.model.IntercomDoorType
import com.meltelin.android.library.intercom.api.domain.model.IntercomOutputType
import intercom.serialization.IntercomDevice
import kotlinx.serialization.Serializable

/**
 * Properties with defaults may be missing from the input and take their defaults, but
 * modelCapabilities has none, so decoding fails without it. As a constructor property it also
 * counts in equals, hashCode and copy, despite being private.
 */
@Serializable
data class IntercomNetworkModel(
    override val deviceId: IntercomId,
    override val organizationId: OrganizationId,
    override val siteId: SiteId,
    override val serialNumber: SerialNumber,
    override val deviceModelId: DeviceModelId,
    override val deviceType: DeviceType,
    override val name: String,
    override val associatedDoorIds: List<DoorId>,
    override val associatedCameraIds: List<CameraId>,
    override val claimedAt: TimeSeconds? = null,
    override val deletedAt: TimeSeconds? = null,
    override val updatedAt: TimeSeconds? = null,
    override val isEmergencyPhone: Boolean = false,
    override val doorType: IntercomDoorType? = null,
    override val outputType: IntercomOutputType? = null,
    override val output2Type: IntercomOutputType? = null,
    private val modelCapabilities: ModelCapabilities
): IntercomDevice {

    /**
     * Callers can't reach the private modelCapabilities, so this getter is their only view of
     * camera support, and it reads the value afresh on each access.
     */
    override val hasCamera: Boolean
        get() = modelCapabilities.hasCamera
}
