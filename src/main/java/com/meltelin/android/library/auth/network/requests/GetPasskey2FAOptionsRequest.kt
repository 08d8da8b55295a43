package com.meltelin.android.library.auth.network.requests

import com.meltelin.android.library.common.models.Email
import com.meltelin.android.library.common.models.MagicToken
import com.meltelin.android.library.common.models.OrganizationShortName
import com.meltelin.android.library.common.models.Password
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import app.serializers.EmailSerializer
import app.serializers.MagicTokenSerializer
import app.serializers.OrganizationShortNameSerializer
import app.serializers.PasswordSerializer

/**
 * Request model for retrieving available Passkey 2FA options.
 */
@Serializable
public data class GetPasskey2FAOptionsRequest(
    @Serializable(with = EmailSerializer::class)
    val email: Email,
    @SerialName("orgShortName")
    @Serializable(with = OrganizationShortNameSerializer::class)
    val organizationShortName: OrganizationShortName? = null,
    @Serializable(with = PasswordSerializer::class)
    val password: Password? = null,
    @Serializable(with = MagicTokenSerializer::class)
    val magicToken: MagicToken? = null,
)
