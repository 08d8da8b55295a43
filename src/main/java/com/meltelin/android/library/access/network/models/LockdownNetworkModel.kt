/*
 * Describes a lockdown as exchanged over the network, decoded by kotlinx.serialization with custom
 * serializers for the two identifier types.
 */
package com.meltelin.android.library.access.network.models

import com.meltelin.android.library.common.models.LockdownId
import com.meltelin.android.library.common.models.OrganizationId
import kotlinx.datetime.Instant
import kotlinx.serialization.Serializable
import app.serializers.LockdownIdSerializer
import app.serializers.OrganizationIdSerializer

/**
 * The timestamps and message may be null, while enabled and name are always present.
 */
@Serializable
data class LockdownNetworkModel(
    @Serializable(with = LockdownIdSerializer::class)
    val lockdownId: LockdownId,
    @Serializable(with = OrganizationIdSerializer::class)
    val organizationId: OrganizationId,
    val createdAt: Instant?,
    val lastEnabledAt: Instant?,
    val enabled: Boolean,
    val name: String,
    val message: String?,
)
