/*
 * Builds the SMS two-factor setup route from the four arguments and navigates to it in one call.
 */
@file:JvmName("SmsTwoFaSetupNavigation")

package sms

import androidx.navigation.NavController
import java.net.URLEncoder

/**
 * Opens the SMS 2FA setup screen
 * (sms_two_fa_setup_route/{loginToGov}/{loginType}/{resetToken}?linkedAccountLogin=).
 */
fun NavController.navigateToSmsTwoFaSetupScreen(
    loginToGov: Boolean,
    loginType: String,
    resetToken: String,
    linkedAccountLogin: Boolean,
) {
    val charset = Charsets.UTF_8.name()
    // Encoding keeps a '/' or '?' in loginType or resetToken from splitting the route, so "a/b" is
    // sent as "a%2Fb".
    navigate(
        "sms_two_fa_setup_route/$loginToGov/${URLEncoder.encode(loginType, charset)}/" +
            "${URLEncoder.encode(resetToken, charset)}?linkedAccountLogin=$linkedAccountLogin",
    )
}
