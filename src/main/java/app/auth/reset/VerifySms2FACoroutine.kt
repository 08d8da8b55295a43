package app.auth.reset

import app.route.VerifySms2FARoute
import com.meltelin.android.library.auth.network.requests.VerifySms2FARequest

/**
 * Verify the SMS 2FA to the phone number of the user.
 */
internal suspend fun SsoLoginRepository.verifySms2FA(
    email: String,
    organizationShortName: String,
    recoveryToken: String,
    phoneNumber: String,
    countryCode: String,
    otp: String
) = run {
    val shard = resolveShard(email, organizationShortName)
    // The named otp field is null because the recovery token authorizes this call. The user's code
    // goes in the sixth position.
    val verifySms2FARequest = VerifySms2FARequest(
        email,
        recoveryToken = recoveryToken,
        otp = null,
        phoneNumber,
        countryCode,
        otp,
        organizationShortName
    )

    apiClient.verifySms2FA(
        VerifySms2FARoute(
            shard
        ),
        verifySms2FARequest
    )
}

/**
 * alternateOtp authorizes in place of a recovery token. otp still fills the sixth position, as in
 * verifySms2FA.
 */
internal suspend fun SsoLoginRepository.verifySms2FAAlternate(
    email: String,
    organizationShortName: String,
    alternateOtp: String,
    phoneNumber: String,
    countryCode: String,
    otp: String
) = run {
    val shard = resolveShard(email, organizationShortName)
    val verifySms2FARequest = VerifySms2FARequest(
        email,
        recoveryToken = null,
        otp = alternateOtp,
        phoneNumber,
        countryCode,
        otp,
        organizationShortName
    )

    apiClient.verifySms2FA(
        VerifySms2FARoute(
            shard
        ),
        verifySms2FARequest
    )
}
