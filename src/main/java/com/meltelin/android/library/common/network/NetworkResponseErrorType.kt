/*
 * Names the error types a network error body can carry, each read from and written as the exact
 * string in its SerialName. Under default Json settings, a string not listed here makes decoding
 * throw rather than yield null.
 */
package com.meltelin.android.library.common.network

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonNames

@Serializable
enum class NetworkResponseErrorType {
    /**
     * Matching is exact and case-sensitive, so short codes and readable names alike decode only
     * from their listed spelling. Encoding always writes the SerialName, even for a value that was
     * read under a JsonNames alternative.
     */
    @SerialName("52b5")
    ORGANIZATION_SHORT_NAME_REQUIRED,

    @SerialName("1d44")
    EMAIL_ADDRESS_INVALID,

    @SerialName("24a1")
    EMAIL_OR_PASSWORD_INVALID,

    @SerialName("email-not-verified")
    EMAIL_NOT_VERIFIED,

    // Also accepted under an alternative name when decoding
    @SerialName("a70w")
    @JsonNames("mfa_required_for_org_admin")
    TWO_FACTOR_SETUP_REQUIRED,

    @SerialName("85a2")
    ONE_TIME_PASSWORD_INVALID,

    @SerialName("1f14")
    ACCOUNT_LOCKED_OUT,

    @SerialName("k12m")
    INSUFFICIENT_PERMISSIONS,

    @SerialName("bad_request")
    BAD_REQUEST,

    @SerialName("0e2d")
    TOKEN_EXPIRED,

    @SerialName("3bad")
    TOKEN_REVOKED,

    @SerialName("2l8h")
    MAGIC_LINK_EXPIRED,

    @SerialName("cdde")
    MAGIC_TOKEN_EXPIRED,

    @SerialName("1904")
    WRONG_MAGIC_TOKEN,

    @SerialName("3083")
    MISSING_CREDENTIALS,

    @SerialName("87ff")
    SMS_VERIFICATION_OTP_INVALID,

    @SerialName("cddf")
    SMS_VERIFICATION_RESET_TOKEN_EXPIRED,

    @SerialName("password-too-common")
    PASSWORD_TOO_FREQUENT,

    @SerialName("oidc-required")
    OIDC_REQUIRED,

    @SerialName("login-terms-not-acknowledged")
    TERMS_NOT_ACKNOWLEDGED
}
