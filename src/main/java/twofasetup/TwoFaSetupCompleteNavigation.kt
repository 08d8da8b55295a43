/*
 * Navigates to the two-factor setup-complete screen; loginType is URL-encoded as UTF-8 so it stays
 * one path segment, and linkedAccountLogin goes in the query.
 */
@file:JvmName("TwoFaSetupCompleteNavigation")

package twofasetup

import androidx.navigation.NavController
import java.net.URLEncoder

/**
 * Opens the 'two-factor setup complete' screen
 * (two_fa_setup_complete_route/{loginToGov}/{loginType}?linkedAccountLogin=).
 */
fun NavController.navigateToTwoFaSetupCompleteScreen(loginToGov: Boolean, loginType: String, linkedAccountLogin: Boolean) {
    // For example, (true, "password", false) gives
    // two_fa_setup_complete_route/true/password?linkedAccountLogin=false.
    navigate(
        "two_fa_setup_complete_route/$loginToGov/${URLEncoder.encode(loginType, Charsets.UTF_8.name())}" +
            "?linkedAccountLogin=$linkedAccountLogin",
    )
}
