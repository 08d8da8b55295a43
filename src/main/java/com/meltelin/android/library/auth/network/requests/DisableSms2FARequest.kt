/*
 * Defines a serializable request body carrying just a password, which PasswordSerializer writes to
 * and reads from the encoded form.
 */
package com.meltelin.android.library.auth.network.requests

import com.meltelin.android.library.common.models.Password
import kotlinx.serialization.Serializable
import app.serializers.PasswordSerializer

@Serializable
data class DisableSms2FARequest(
    @Serializable(with = PasswordSerializer::class)
    val password: Password
)
