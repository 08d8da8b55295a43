/*
 * Serializable request body that carries an email and a reset token, plus an optional password,
 * magic token and organization short name; each value type is converted through its own
 * serializer.
 */
package com.meltelin.android.library.auth.network.requests

import app.serializers.EmailSerializer
import app.serializers.MagicTokenSerializer
import app.serializers.OrganizationShortNameSerializer
import app.serializers.PasswordSerializer
import app.serializers.ResetTokenSerializer
import com.meltelin.android.library.common.models.Email
import com.meltelin.android.library.common.models.MagicToken
import com.meltelin.android.library.common.models.OrganizationShortName
import com.meltelin.android.library.common.models.Password
import com.meltelin.android.library.common.models.ResetToken
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Email and resetToken are required; password and magicToken default to null, but
 * organizationShortName has no default, so callers must pass it, even as null. It is serialized
 * under the key orgShortName.
 */
@Serializable
data class SetupAuthenticator2FARequest(
    @Serializable(with = EmailSerializer::class) val email: Email,
    @Serializable(with = PasswordSerializer::class) val password: Password? = null,
    @Serializable(with = MagicTokenSerializer::class) val magicToken: MagicToken? = null,
    @Serializable(with = ResetTokenSerializer::class) val resetToken: ResetToken,
    @Serializable(with = OrganizationShortNameSerializer::class)
    @SerialName("orgShortName") val organizationShortName: OrganizationShortName?,
)
