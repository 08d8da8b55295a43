/*
 * Groups login failures into one sealed hierarchy, so callers can branch over every case with an
 * exhaustive when. Each subclass passes an optional message and cause to the base, which exposes
 * them as errorMessage and cause. Some subclasses also carry data taken from their constructor
 * arguments, such as which one-time-password kinds are allowed, an SSO challenge object, or
 * two-factor setup details read from an error response.
 */
package com.meltelin.android.library.common.network.exceptions

import com.meltelin.android.library.auth.network.data.AuthChallengesNetworkModel
import com.meltelin.android.library.common.network.errors.TwoFactorSetupRequiredErrorResponse
import app.serializers.SsoProvider2

// The message is kept on the exception only; the superclass is built from the cause alone.
sealed class LoginException(message: String?, cause: Throwable?) : Exception(cause) {
    class AccountLockedOutException(message: String? = null, cause: Throwable?) : LoginException(message, cause)
    class EmailNotVerifiedException(message: String? = null, cause: Throwable?) : LoginException(message, cause)
    class EmailOrPasswordInvalidException(message: String? = null, cause: Throwable?) : LoginException(message, cause)
    class MagicLinkInvalidException: LoginException(null, null)
    class MagicLoginRequiredException: LoginException(null, null)
    class OneTimePasswordInvalidException(
        val emailOtpAllowed: Boolean,
        val totpAllowed: Boolean,
        val backupCodeAllowed: Boolean,
        val hint: String?,
        cause: Throwable?
    ) : LoginException(null, cause) {
        /**
         * The no-argument form allows only backup codes: email OTP and TOTP are off, and there is
         * no hint and no cause.
         */
        constructor(): this(
            emailOtpAllowed = false,
            totpAllowed = false,
            backupCodeAllowed = true,
            hint = null,
            cause = null
        )
    }
    class OrganizationShortNameInvalidException(message: String?, cause: Throwable?) : LoginException(message, cause)
    class OrganizationShortNameRequiredException(message: String? = null, cause: Throwable?) : LoginException(message, cause)
    class PasswordRequiredException(message: String?, cause: Throwable?) : LoginException(message, cause)
    class SsoLoginAvailableException(authChallengesDetails: AuthChallengesNetworkModel) : LoginException(null, null) {
        /**
         * The network model is stored under the SsoProvider2 type, so AuthChallengesNetworkModel
         * must be a subtype of it for this assignment to compile.
         */
        val authChallenges: SsoProvider2 = authChallengesDetails
    }
    class SsoLoginCancelledException(message: String?, cause: Throwable?) : LoginException(message, cause)
    class SsoLoginRequiredException(authChallengesDetails: AuthChallengesNetworkModel) : LoginException(null, null) {
        val authChallenges: SsoProvider2 = authChallengesDetails
    }
    class SsoLoginUnsupportedException(message: String?, cause: Throwable?) : LoginException(message, cause)
    class TermsNotAcknowledgedException(cause: Throwable? = null) : LoginException(null, cause)
    class TwoFactorSetupRequiredException(twoFactorSetupRequired: TwoFactorSetupRequiredErrorResponse, cause: Throwable?) : LoginException(null, cause) {
        /**
         * Each value is copied out of the response once, at construction, and the response object
         * itself is not kept.
         */
        val resetToken = twoFactorSetupRequired.data.resetToken
        val qrAllowed = twoFactorSetupRequired.data.allowedTwoFactorMethods.qrAllowed
        val smsAllowed = twoFactorSetupRequired.data.allowedTwoFactorMethods.smsAllowed
        val webauthnAllowed = twoFactorSetupRequired.data.allowedTwoFactorMethods.webauthnAllowed
        val webauthnEnabled = twoFactorSetupRequired.data.webauthnEnabled
        val hasPasskeys = twoFactorSetupRequired.data.allowedTwoFactorMethods.hasPasskeys
    }

    /**
     * Because this is a final stored property, no subclass can change what cause returns.
     */
    final override val cause: Throwable? = cause
    /**
     * Null for every subclass built with a null message, for example MagicLinkInvalidException and
     * TermsNotAcknowledgedException.
     */
    val errorMessage: String? = message
}
