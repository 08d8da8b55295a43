package com.meltelin.android.library.auth.network.responses

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Response returned when requesting to setup authenticator-based 2FA.
 *
 * @property [securityEntities] List of security entities.
 */
@Serializable
data class SetupAuthenticator2FAResponse(
    @SerialName("securityEntity")
    val securityEntities: List<SecurityEntity>?
) {
    /**
     * Security entity with the 2FA key.
     *
     * @property [twoFactorKey] 2FA key.
     */
    @Serializable
    data class SecurityEntity(
        val twoFactorKey: String?
    )
}
