/*
 * Serializable error body that carries an optional reset token and the two-factor methods the
 * account may use.
 */
package com.meltelin.android.library.common.network.errors

import com.meltelin.android.library.common.models.ResetToken
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class TwoFactorSetupRequiredErrorResponse(val data: Data) {
    @Serializable
    data class Data(
        val resetToken: ResetToken? = null,
        @SerialName("canUse2FAWebauthn")
        val webauthnEnabled: Boolean? = null,
        @SerialName("allowed2faMethods")
        val allowedTwoFactorMethods: AllowedTwoFactorMethods
    ) {
        @Serializable
        data class AllowedTwoFactorMethods(
            val qrAllowed: Boolean,
            val smsAllowed: Boolean,
            val webauthnAllowed: Boolean,
            val hasPasskeys: Boolean
        )
    }
}
