/*
 * Confirms the SMS code sent to a user's phone. Each function resolves the shard, then builds a
 * VerifySms2FARequest carrying the email, the phone number, the typed code in oneTimePassword and
 * the optional organization short name. It posts that request to the shard's verify route.
 * verifySms2FA authorizes the call with a recovery token, while verifySms2FAAlternate puts
 * alternateOtp in that place, so its request holds two codes.
 */
package app.auth.reset

import app.route.VerifySms2FARoute
import com.meltelin.android.library.auth.network.requests.VerifySms2FARequest
import com.meltelin.android.library.common.models.Email
import com.meltelin.android.library.common.models.OneTimePassword
import com.meltelin.android.library.common.models.OrganizationShortName
import com.meltelin.android.library.common.models.PhoneNumber
import com.meltelin.android.library.common.models.ResetToken

/**
 * Verify the SMS 2FA to the phone number of the user.
 */
internal suspend fun SsoLoginRepository.verifySms2FA(
    email: String,
    organizationShortName: String?,
    recoveryToken: String,
    phoneNumber: String,
    countryCode: String,
    otp: String
) = run {
    val shard = resolveShard(email, organizationShortName)
    // oneTimePassword carries the code the user received and resetToken carries the recovery
    // token. A null organizationShortName stays null in the request.
    val verifySms2FARequest = VerifySms2FARequest(
        Email(email),
        resetToken = ResetToken(recoveryToken),
        phoneNumber = PhoneNumber(phoneNumber),
        oneTimePassword = OneTimePassword(otp),
        organizationShortName = organizationShortName?.let { OrganizationShortName(it) }
    )

    apiClient.verifySms2FA(
        VerifySms2FARoute(
            shard
        ),
        verifySms2FARequest
    )
}

/**
 * Here otp is still the code placed in oneTimePassword, while alternateOtp is the one that takes
 * the recovery token's place.
 */
internal suspend fun SsoLoginRepository.verifySms2FAAlternate(
    email: String,
    organizationShortName: String?,
    alternateOtp: String,
    phoneNumber: String,
    countryCode: String,
    otp: String
) = run {
    val shard = resolveShard(email, organizationShortName)
    // This version's request has no field for alternateOtp: it goes where the token that
    // authorizes the call goes (resetToken).
    val verifySms2FARequest = VerifySms2FARequest(
        Email(email),
        resetToken = ResetToken(alternateOtp),
        phoneNumber = PhoneNumber(phoneNumber),
        oneTimePassword = OneTimePassword(otp),
        organizationShortName = organizationShortName?.let { OrganizationShortName(it) }
    )

    apiClient.verifySms2FA(
        VerifySms2FARoute(
            shard
        ),
        verifySms2FARequest
    )
}
