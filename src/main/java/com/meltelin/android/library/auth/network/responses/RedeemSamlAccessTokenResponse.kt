/*
 * Holds the decoded JSON body of a token-redemption response, with organization, user, email and
 * auth token each parsed into its model type by its own serializer.
 */
package com.meltelin.android.library.auth.network.responses

import com.meltelin.android.library.common.models.AuthToken
import com.meltelin.android.library.common.models.Email
import com.meltelin.android.library.common.models.OrganizationId
import com.meltelin.android.library.common.models.UserId
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import app.serializers.AuthTokenSerializer
import app.serializers.EmailSerializer
import app.serializers.OrganizationIdSerializer
import app.serializers.UserIdSerializer

/**
 * Keys match property names except authToken, which is read from and written to "userToken"; no
 * field has a default, so a body missing any key fails to decode.
 */
@Serializable
data class RedeemSamlAccessTokenResponse(
    @Serializable(with = OrganizationIdSerializer::class) val organizationId: OrganizationId,
    @Serializable(with = UserIdSerializer::class) val userId: UserId,
    @Serializable(with = EmailSerializer::class) val email: Email,
    @SerialName("userToken") @Serializable(with = AuthTokenSerializer::class) val authToken: AuthToken,
)
