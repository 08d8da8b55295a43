package com.meltelin.android.library.auth.network.requests

import app.serializers.EmailSerializer
import app.serializers.MagicTokenSerializer
import app.serializers.OneTimePasswordSerializer
import app.serializers.OrganizationShortNameSerializer
import app.serializers.PasswordSerializer
import app.serializers.PhoneNumberSerializer
import app.serializers.ResetTokenSerializer
import com.meltelin.android.library.common.models.Email
import com.meltelin.android.library.common.models.MagicToken
import com.meltelin.android.library.common.models.OneTimePassword
import com.meltelin.android.library.common.models.OrganizationShortName
import com.meltelin.android.library.common.models.Password
import com.meltelin.android.library.common.models.PhoneNumber
import com.meltelin.android.library.common.models.ResetToken
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Represents the params included in the body for verifying SMS code
 */
@Serializable
internal data class VerifySms2FARequest(
    @Serializable(with = EmailSerializer::class)
    val email: Email,
    @Serializable(with = PasswordSerializer::class)
    val password: Password? = null,
    @Serializable(with = MagicTokenSerializer::class)
    val magicToken: MagicToken? = null,
    @Serializable(with = ResetTokenSerializer::class)
    val resetToken: ResetToken,
    @Serializable(with = PhoneNumberSerializer::class)
    val phoneNumber: PhoneNumber,
    @SerialName("otp")
    @Serializable(with = OneTimePasswordSerializer::class)
    val oneTimePassword: OneTimePassword,
    @SerialName("orgShortName")
    @Serializable(with = OrganizationShortNameSerializer::class)
    val organizationShortName: OrganizationShortName?
)
