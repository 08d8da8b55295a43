/*
 * Builds the JSON body for a magic-link email request: the address is always sent, and the
 * organization short name, locale and mobile flag are optional.
 */
package com.meltelin.android.library.auth.network.requests

import app.serializers.EmailSerializer
import app.serializers.OrganizationShortNameSerializer
import com.meltelin.android.library.common.models.Email
import com.meltelin.android.library.common.models.OrganizationShortName
import kotlinx.serialization.EncodeDefault
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * With EncodeDefault NEVER, any optional field left null is left out of the output instead of
 * written as null, and the short name goes under the key orgShortName.
 */
@Serializable
data class EmailMagicLinkRequest(
    @Serializable(with = EmailSerializer::class)
    val email: Email,
    @SerialName(value = "orgShortName")
    @Serializable(OrganizationShortNameSerializer::class)
    @EncodeDefault(EncodeDefault.Mode.NEVER)
    val organizationShortName: OrganizationShortName? = null,
    @EncodeDefault(EncodeDefault.Mode.NEVER)
    val locale: String? = null,
    @EncodeDefault(EncodeDefault.Mode.NEVER)
    val mobile: Boolean? = null
)
