/*
 * Holds one access controller as the network returns it. Each identifier and the serial number is
 * decoded by its own serializer into a typed wrapper, while the name stays a plain string.
 */
package com.meltelin.android.library.access.network.models

import com.meltelin.android.library.common.models.AccessControllerId
import com.meltelin.android.library.common.models.OrganizationId
import com.meltelin.android.library.common.models.SerialNumber
import com.meltelin.android.library.common.models.SiteId
import kotlinx.serialization.Serializable
import app.serializers.AccessControllerIdSerializer
import app.serializers.OrganizationIdSerializer
import app.serializers.SerialNumberSerializer
import app.serializers.SiteIdSerializer

/**
 * No property has a default, so decoding fails if any field is missing. deviceId and
 * accessControllerId share one type and serializer, and nothing here checks whether they differ.
 */
@Serializable
data class AccessControllerNetworkModel(

    @Serializable(with = AccessControllerIdSerializer::class)
    val deviceId: AccessControllerId,

    @Serializable(with = AccessControllerIdSerializer::class)
    val accessControllerId: AccessControllerId,

    @Serializable(with = OrganizationIdSerializer::class)
    val organizationId: OrganizationId,

    @Serializable(with = SiteIdSerializer::class)
    val siteId: SiteId,

    @Serializable(with = SerialNumberSerializer::class)
    val serialNumber: SerialNumber,

    val name: String
)
