/*
 * Registers a phone number for SMS two-factor authentication. Each function resolves the shard,
 * builds a SetupSms2FARequest that wraps the raw strings in their model types, and posts it to
 * that shard's setup route. The two functions differ only in what goes into resetToken: a recovery
 * token or a one-time code.
 */
package app.auth.reset

import app.route.SetupSms2FARoute
import com.meltelin.android.library.auth.network.requests.SetupSms2FARequest
import com.meltelin.android.library.common.models.Email
import com.meltelin.android.library.common.models.OrganizationShortName
import com.meltelin.android.library.common.models.PhoneNumber
import com.meltelin.android.library.common.models.ResetToken

/**
 * Setup SMS to the phone number of the user.
 */
internal suspend fun SsoLoginRepository.setupSms2FA(
    email: String,
    organizationShortName: String?,
    recoveryToken: String,
    phoneNumber: String,
    countryCode: String
) = run {
    // The organization short name may be null here, and it is passed to shard resolution as is.
    val shard = resolveShard(email, organizationShortName)
    // A null organizationShortName leaves that request field null instead of wrapping a value.
    val setupSms2FARequest = SetupSms2FARequest(
        Email(email),
        resetToken = ResetToken(recoveryToken),
        phoneNumber = PhoneNumber(phoneNumber),
        organizationShortName = organizationShortName?.let { OrganizationShortName(it) }
    )

    apiClient.setupSms2FA(
        SetupSms2FARoute(
            shard
        ),
        setupSms2FARequest
    )
}

internal suspend fun SsoLoginRepository.setupSms2FAAlternate(
    email: String,
    organizationShortName: String?,
    otp: String,
    phoneNumber: String,
    countryCode: String
) = run {
    // The shard is resolved the same way as in setupSms2FA, from the email and the optional
    // organization short name.
    val shard = resolveShard(email, organizationShortName)
    // This version's request has no otp field: the code goes where the token that authorizes the
    // setup goes (resetToken).
    val setupSms2FARequest = SetupSms2FARequest(
        Email(email),
        resetToken = ResetToken(otp),
        phoneNumber = PhoneNumber(phoneNumber),
        organizationShortName = organizationShortName?.let { OrganizationShortName(it) }
    )

    apiClient.setupSms2FA(
        SetupSms2FARoute(
            shard
        ),
        setupSms2FARequest
    )
}
