/*
 * Request body for fetching doors, scoped to one organization and one user.
 */
package com.meltelin.android.library.access.network.requests

import com.meltelin.android.library.common.models.OrganizationId
import com.meltelin.android.library.common.models.UserId
import kotlinx.serialization.Serializable
import app.serializers.OrganizationIdSerializer
import app.serializers.UserIdSerializer

/**
 * Both fields are required, and each identifier is encoded through its matching custom serializer.
 */
@Serializable
internal data class GetDoorsRequest(
    @Serializable(with = OrganizationIdSerializer::class)
    val organizationId: OrganizationId,
    @Serializable(with = UserIdSerializer::class)
    val userId: UserId,
)
