/*
 * Holds the email and the organization short name, sent under the key orgShortName, as a
 * serializable request for passwordless passkey login options, with both values required.
 */
package com.meltelin.android.library.auth.network.requests

import com.meltelin.android.library.common.models.Email
import com.meltelin.android.library.common.models.OrganizationShortName
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import app.serializers.EmailSerializer
import app.serializers.OrganizationShortNameSerializer

/**
 * Request model for retrieving passwordless passkey login options.
 */
@Serializable
public class GetPasswordlessPasskeyLoginOptionsRequest(
    @Serializable(with = EmailSerializer::class)
    val email: Email,
    @SerialName("orgShortName")
    @Serializable(with = OrganizationShortNameSerializer::class)
    val organizationShortName: OrganizationShortName,
) {
    /**
     * Declared in the class body, so callers cannot set it; with kotlinx.serialization's default
     * settings, a property still equal to its initializer is left out of the encoded output unless
     * encodeDefaults is enabled.
     */
    val userVerification: Boolean = true
}
