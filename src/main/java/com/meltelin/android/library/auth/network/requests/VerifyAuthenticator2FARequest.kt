/*
 * Describes the serializable request body for checking an authenticator one-time code, carrying
 * the email, reset token and code along with an optional password, magic token and organization
 * short name; kotlinx.serialization encodes each wrapper type through its own serializer.
 */
package com.meltelin.android.library.auth.network.requests

import com.meltelin.android.library.common.models.Email
import com.meltelin.android.library.common.models.MagicToken
import com.meltelin.android.library.common.models.OneTimePassword
import com.meltelin.android.library.common.models.OrganizationShortName
import com.meltelin.android.library.common.models.Password
import com.meltelin.android.library.common.models.ResetToken
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import app.serializers.EmailSerializer
import app.serializers.MagicTokenSerializer
import app.serializers.OneTimePasswordSerializer
import app.serializers.OrganizationShortNameSerializer
import app.serializers.PasswordSerializer
import app.serializers.ResetTokenSerializer

/**
 * Callers must pass organizationShortName even when it is null, because it has no default, while
 * password and magicToken may be left out. The code and organization are written under the keys
 * otp and orgShortName.
 */
@Serializable
internal data class VerifyAuthenticator2FARequest(
    @Serializable(EmailSerializer::class)
    val email: Email,

    @Serializable(PasswordSerializer::class)
    val password: Password? = null,

    @Serializable(MagicTokenSerializer::class)
    val magicToken: MagicToken? = null,

    @Serializable(ResetTokenSerializer::class)
    val resetToken: ResetToken,

    @Serializable(OneTimePasswordSerializer::class)
    @SerialName("otp")
    val oneTimePassword: OneTimePassword,

    @Serializable(OrganizationShortNameSerializer::class)
    @SerialName("orgShortName")
    val organizationShortName: OrganizationShortName?,
)
