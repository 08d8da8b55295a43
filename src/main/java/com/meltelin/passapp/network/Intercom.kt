/*
 * Describes one intercom device as a kotlinx.serialization data class; the five identifier fields
 * are typed wrappers that are converted through their own serializers, while the rest use the
 * plugin's built-in encoding, including the nested AssociatedCamera and ModelCapabilities types.
 */
package com.meltelin.passapp.network

import com.meltelin.android.library.common.models.DeviceModelId
import com.meltelin.android.library.common.models.IntercomId
import com.meltelin.android.library.common.models.OrganizationId
import com.meltelin.android.library.common.models.SerialNumber
import com.meltelin.android.library.common.models.SiteId
import kotlinx.serialization.Serializable
import app.serializers.DeviceModelIdSerializer
import app.serializers.IntercomIdSerializer
import app.serializers.OrganizationIdSerializer
import app.serializers.SerialNumberSerializer
import app.serializers.SiteIdSerializer

/**
 * No property has a default value, so under default Json settings every key must appear in the
 * input or decoding fails; the nullable fields may carry an explicit null. Cameras appear both as
 * a list of id strings and as a list of AssociatedCamera objects, and nothing here checks that the
 * two lists match in size or content.
 */
@Serializable
data class Intercom(
    @Serializable(with = IntercomIdSerializer::class)                                   val deviceId          : IntercomId,
    @Serializable(with = DeviceModelIdSerializer::class)                                val deviceModelId     : DeviceModelId,
    @Serializable(with = OrganizationIdSerializer::class)                               val organizationId    : OrganizationId,
    @Serializable(with = SiteIdSerializer::class)                                       val siteId            : SiteId,
    @Serializable(with = SerialNumberSerializer::class)                                 val serialNumber      : SerialNumber,
                                                                                        val name              : String,
                                                                                        val associatedCameraIds: List<String>,
                                                                                        val associatedCameras  : List<AssociatedCamera>,
                                                                                        val associatedDoorIds : List<String>,
                                                                                        val outputType        : String?,
                                                                                        val output2Type       : String?,
                                                                                        val isEmergencyPhone  : Boolean?,
                                                                                        val modelCapabilities : ModelCapabilities?
)
