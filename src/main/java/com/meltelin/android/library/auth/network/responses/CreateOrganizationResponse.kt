/*
 * Carries three identifiers from a response: an email, an organization id and a user id, each
 * decoded by its own custom serializer into a shared model type.
 */
package com.meltelin.android.library.auth.network.responses

import com.meltelin.android.library.common.models.Email
import com.meltelin.android.library.common.models.OrganizationId
import com.meltelin.android.library.common.models.UserId
import kotlinx.serialization.Serializable
import app.serializers.EmailSerializer
import app.serializers.OrganizationIdSerializer
import app.serializers.UserIdSerializer

@Serializable
internal data class CreateOrganizationResponse(
    @Serializable(with = EmailSerializer::class)
    val email: Email,
    @Serializable(with = OrganizationIdSerializer::class)
    val organizationId: OrganizationId,
    @Serializable(with = UserIdSerializer::class)
    val userId: UserId,
)
