/*
 * Holds one access device as exchanged over the network, decoded and encoded with
 * kotlinx.serialization. Each id-typed field goes through its own serializer, and the timezone
 * uses the kotlinx-datetime TimeZone serializer under its imported alias.
 */
package com.meltelin.android.library.access.network.models

import app.serializers.AccessControllerIdSerializer
import app.serializers.FloorIdSerializer
import app.serializers.OrganizationIdSerializer
import app.serializers.SerialNumberSerializer
import com.meltelin.android.library.common.models.AccessControllerId
import com.meltelin.android.library.common.models.FloorId
import com.meltelin.android.library.common.models.OrganizationId
import com.meltelin.android.library.common.models.SerialNumber
// R8 named the served library's TimeZoneSerializer this way; the import keeps the name.
import kotlinx.datetime.serializers.TimeZoneSerializer as Aes256GcmFixedLengthBodyMetadataSerializer
import kotlinx.datetime.TimeZone
import kotlinx.serialization.Serializable

/**
 * Under default Json settings, deviceId, floorId, timezone and wirelessHubId may be left out
 * because they default to null. accessControllerId is also nullable but has no default, so its key
 * must be present, even if its value is null.
 */
@Serializable
internal data class AccessDeviceNetworkModel(
    @Serializable(with = AccessControllerIdSerializer::class)
    val deviceId: AccessControllerId? = null,
    @Serializable(with = AccessControllerIdSerializer::class)
    val accessControllerId: AccessControllerId?,
    @Serializable(with = OrganizationIdSerializer::class)
    val organizationId: OrganizationId,
    @Serializable(with = SerialNumberSerializer::class)
    val serialNumber: SerialNumber,
    val name: String,
    @Serializable(with = FloorIdSerializer::class)
    val floorId: FloorId? = null,
    @Serializable(with = Aes256GcmFixedLengthBodyMetadataSerializer::class)
    val timezone: TimeZone? = null,
    val wirelessHubId: String? = null,
)
