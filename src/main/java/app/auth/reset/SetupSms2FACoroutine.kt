package app.auth.reset

import app.route.SetupSms2FARoute
import com.meltelin.android.library.auth.network.requests.SetupSms2FARequest

/**
 * Setup SMS to the phone number of the user.
 */
internal suspend fun SsoLoginRepository.setupSms2FA(
    email: String,
    organizationShortName: String,
    recoveryToken: String,
    phoneNumber: String,
    countryCode: String
) = run {
    val shard = resolveShard(email, organizationShortName)
    // Exactly one of recoveryToken and otp is set. This variant sends the recovery token.
    val setupSms2FARequest = SetupSms2FARequest(
        email,
        recoveryToken = recoveryToken,
        otp = null,
        phoneNumber,
        countryCode,
        organizationShortName
    )

    // The route is built from the shard resolved above, so the request reaches the user's shard.
    apiClient.setupSms2FA(
        SetupSms2FARoute(
            shard
        ),
        setupSms2FARequest
    )
}

/**
 * OTP variant of setupSms2FA. It sends the same request with recoveryToken null.
 */
internal suspend fun SsoLoginRepository.setupSms2FAAlternate(
    email: String,
    organizationShortName: String,
    otp: String,
    phoneNumber: String,
    countryCode: String
) = run {
    val shard = resolveShard(email, organizationShortName)
    val setupSms2FARequest = SetupSms2FARequest(
        email,
        recoveryToken = null,
        otp = otp,
        phoneNumber,
        countryCode,
        organizationShortName
    )

    apiClient.setupSms2FA(
        SetupSms2FARoute(
            shard
        ),
        setupSms2FARequest
    )
}
