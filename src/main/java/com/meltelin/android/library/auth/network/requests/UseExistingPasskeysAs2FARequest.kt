package com.meltelin.android.library.auth.network.requests

import com.meltelin.android.library.common.models.Email
import com.meltelin.android.library.common.models.MagicToken
import com.meltelin.android.library.common.models.OrganizationShortName
import com.meltelin.android.library.common.models.Password
import com.meltelin.android.library.common.models.ResetToken
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import app.serializers.EmailSerializer
import app.serializers.MagicTokenSerializer
import app.serializers.OrganizationShortNameSerializer
import app.serializers.PasswordSerializer
import app.serializers.ResetTokenSerializer

/**
 * Request for the user to use their existing passkeys as 2FA
 *
 * @property email The user's email
 * @property password The user's password
 * @property magicToken The user's magic token
 * @property resetToken The reset token
 * @property organizationShortName The organization short name
 */
@Serializable
data class UseExistingPasskeysAs2FARequest(
    @Serializable(with = EmailSerializer::class)
    val email: Email,
    @Serializable(with = PasswordSerializer::class)
    val password: Password? = null,
    @Serializable(with = MagicTokenSerializer::class)
    val magicToken: MagicToken? = null,
    @Serializable(with = ResetTokenSerializer::class)
    val resetToken: ResetToken,
    @SerialName("orgShortName")
    @Serializable(with = OrganizationShortNameSerializer::class)
    val organizationShortName: OrganizationShortName?,
)
