/*
 * Body of a request that commissions an access controller by serial number into an organization
 * and site under a given name.
 */
package com.meltelin.android.library.access.network.requests

import com.meltelin.android.library.common.models.OrganizationId
import com.meltelin.android.library.common.models.SerialNumber
import com.meltelin.android.library.common.models.SiteId
import kotlinx.serialization.Serializable
import app.serializers.OrganizationIdSerializer
import app.serializers.SerialNumberSerializer
import app.serializers.SiteIdSerializer

/**
 * Internal to the module: each identifier goes through its own serializer, and name is encoded as
 * a plain string.
 */
@Serializable
internal data class CommissionAccessControllerRequest(
    @Serializable(with = SerialNumberSerializer::class)
    val serialNumber: SerialNumber,
    @Serializable(with = OrganizationIdSerializer::class)
    val organizationId: OrganizationId,
    @Serializable(with = SiteIdSerializer::class)
    val siteId: SiteId,
    val name: String,
)
