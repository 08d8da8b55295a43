/*
 * Describes the JSON returned when a magic code is redeemed: the user's email and two lists of
 * organizations, verified and unverified. Each organization has its challenge strings, an optional
 * magic token, a user id and nested organization details, all decoded with kotlinx.serialization.
 * Custom serializers convert the raw values into the shared model types.
 */
package com.meltelin.android.library.auth.network.responses

import com.meltelin.android.library.common.models.AuthToken
import com.meltelin.android.library.common.models.Email
import com.meltelin.android.library.common.models.MagicToken
import com.meltelin.android.library.common.models.OrganizationId
import com.meltelin.android.library.common.models.OrganizationName
import com.meltelin.android.library.common.models.OrganizationShortName
import com.meltelin.android.library.common.models.UserId
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient
import app.serializers.EmailSerializer
import app.serializers.MagicTokenSerializer
import app.serializers.OrganizationIdSerializer
import app.serializers.OrganizationNameSerializer
import app.serializers.OrganizationShortNameSerializer
import app.serializers.UserIdSerializer

/**
 * The Kotlin names differ from the JSON keys "verifiedOrgs" and "unverifiedOrgs". authToken is
 * never read from or written to JSON. Its default of null is required for a transient property, so
 * any value must come from code, for example through copy().
 */
@Serializable
data class RedeemMagicCodeResponse(
    @Serializable(
        with = EmailSerializer::class,
    )
    val email: Email,
    @SerialName(value = "verifiedOrgs")
    val verifiedOrganizations: List<Organization>,
    @SerialName(value = "unverifiedOrgs")
    val unverifiedOrganizations: List<Organization>,
    @Transient
    val authToken: AuthToken? = null,
) {
    /**
     * magicToken has no default, so under default Json settings its key must be present even when
     * the value is null.
     */
    @Serializable
    data class Organization(
        val authChallenges: List<String>,
        @Serializable(
            with = MagicTokenSerializer::class,
        )
        val magicToken: MagicToken?,
        @Serializable(
            with = UserIdSerializer::class,
        )
        val userId: UserId,
        @SerialName(value = "organizationInfo")
        val organizationInformation: OrganizationInformation,
    ) {
        /**
         * Read from the keys "organizationId", "name" and "shortName".
         */
        @Serializable
        data class OrganizationInformation(
            @Serializable(
                with = OrganizationIdSerializer::class,
            )
            val organizationId: OrganizationId,
            @SerialName(value = "name")
            @Serializable(
                with = OrganizationNameSerializer::class,
            )
            val organizationName: OrganizationName,
            @SerialName(value = "shortName")
            @Serializable(
                with = OrganizationShortNameSerializer::class,
            )
            val organizationShortName: OrganizationShortName,
        )
    }
}
