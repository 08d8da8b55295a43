/*
 * Navigates to the two-factor code entry screen, building its route from the login flags and the
 * URL-encoded login type.
 */
@file:JvmName("TwoFaCodeNavigation")

package twofa

import androidx.navigation.NavController
import androidx.navigation.NavOptionsBuilder
import java.net.URLEncoder

/** Opens the 2FA code screen (enter_two_fa_code_route/{loginToGov}/{loginType}/{smsEnabled}). */
fun NavController.navigateToEnterTwoFaCodeScreen(
    loginToGov: Boolean,
    loginType: String,
    smsEnabled: Boolean,
    navOptions: NavOptionsBuilder.() -> Unit = {},
) {
    // navOptions defaults to an empty block, so callers that pass no options get the
    // NavController's default behaviour.
    navigate(
        "enter_two_fa_code_route/$loginToGov/${URLEncoder.encode(loginType, Charsets.UTF_8.name())}/$smsEnabled",
        navOptions,
    )
}
