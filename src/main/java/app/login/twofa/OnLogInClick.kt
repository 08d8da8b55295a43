/*
 * Carries the entered two-factor code as the effect sent on log-in.
 */
package app.login.twofa

internal data class OnLogInClick(
    val twoFaCode: String
) : EnterTwoFaCodeEffect()
