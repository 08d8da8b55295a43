/*
 * Result of a successful SMS setup: the reset token and the submitted number.
 */
package app.auth.twofa

data class TwoFaPhoneNumberAccepted(
    val resetToken: String,
    val phoneNumber: String,
)
