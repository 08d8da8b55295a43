/*
 * Holds the decoded JSON body of another token-redemption response, with organization, user, short
 * name and auth token each parsed into its model type by its own serializer.
 */
package com.meltelin.android.library.auth.network.responses

import com.meltelin.android.library.common.models.AuthToken
import com.meltelin.android.library.common.models.OrganizationId
import com.meltelin.android.library.common.models.OrganizationShortName
import com.meltelin.android.library.common.models.UserId
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import organization.SupportOrganizationIdSerializer
import app.serializers.AuthTokenSerializer
import app.serializers.OrganizationShortNameSerializer
import app.serializers.UserIdSerializer

/**
 * Only userId keeps its property name as key: organizationId comes from "securityToken" through
 * SupportOrganizationIdSerializer rather than OrganizationIdSerializer, organizationShortName
 * comes from "orgShortName", and authToken comes from "authTokenId". All four are required.
 */
@Serializable
data class RedeemSupportTokenResponse(
    @SerialName("securityToken") @Serializable(with = SupportOrganizationIdSerializer::class) val organizationId: OrganizationId,
    @Serializable(with = UserIdSerializer::class) val userId: UserId,
    @SerialName("orgShortName") @Serializable(with = OrganizationShortNameSerializer::class) val organizationShortName: OrganizationShortName,
    @SerialName("authTokenId") @Serializable(with = AuthTokenSerializer::class) val authToken: AuthToken,
)
