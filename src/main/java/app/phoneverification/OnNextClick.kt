/*
 * Carries the entered verification code as a PhoneVerificationAction.
 */
package app.phoneverification

data class OnNextClick(val verificationCode: String): PhoneVerificationAction()
