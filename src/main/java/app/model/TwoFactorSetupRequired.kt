/*
 * Describes a login that needs two-factor setup, carrying the reset token and allowed methods
 * taken from the exception.
 */
package app.model

import com.meltelin.android.library.common.models.MagicToken
import com.meltelin.android.library.common.models.ResetToken
import com.meltelin.android.library.common.network.exceptions.LoginException

/**
 * Each default reads the matching property of cause once, at construction, so passing only cause
 * mirrors the exception; any argument given explicitly overrides that copy, and data-class
 * equality compares these stored values together with cause.
 */
data class TwoFactorSetupRequired(
        val cause: LoginException.TwoFactorSetupRequiredException,
        val resetToken: ResetToken? = cause.resetToken,
        val smsAllowed: Boolean = cause.smsAllowed,
        val qrAllowed: Boolean = cause.qrAllowed,
        val webauthnAllowed: Boolean = cause.webauthnAllowed,
        val hasPasskeys: Boolean = cause.hasPasskeys,
        val magicToken: MagicToken? = null
) : LoginResult
