/*
 * Defines a serializable request body whose only field, the password, is encoded through
 * PasswordSerializer.
 */
package com.meltelin.android.library.auth.network.requests

import com.meltelin.android.library.common.models.Password
import kotlinx.serialization.Serializable
import app.serializers.PasswordSerializer

@Serializable
data class DisableAuthenticator2FARequest(
    @Serializable(with = PasswordSerializer::class)
    val password: Password
)
