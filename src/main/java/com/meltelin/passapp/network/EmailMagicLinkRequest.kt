package com.meltelin.passapp.network

import com.meltelin.android.library.common.models.Email
import com.meltelin.android.library.common.models.OrganizationShortName
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import app.serializers.EmailSerializer
import app.serializers.OrganizationShortNameSerializer

/**
 * Under kotlinx defaults, fields equal to their default are not encoded, so tokenScopeTypes is
 * only sent if changed or if the Json instance enables encodeDefaults.
 */
@Serializable
data class EmailMagicLinkRequest(
    // An email address that will receive the magic link
    @Serializable(with = EmailSerializer::class)
    val email: Email,

    // Short name of the organization, sent as "orgShortName"
    @SerialName("orgShortName")
    @Serializable(with = OrganizationShortNameSerializer::class)
    val organizationShortName: OrganizationShortName? = null,

    val tokenScopeTypes: List<String> = listOf("PASS_APP")
)
