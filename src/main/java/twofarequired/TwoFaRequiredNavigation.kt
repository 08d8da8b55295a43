@file:JvmName("TwoFaRequiredNavigation")

package twofarequired

import androidx.navigation.NavController
import androidx.navigation.NavOptionsBuilder
import java.net.URLEncoder

/**
 * Opens the 'two-factor required' screen
 * (two_fa_required_route/{loginToGov}/{loginType}/{resetToken}?linkedAccountLogin=). The string
 * segments are URL-encoded so that a '/', '?' or '&' in them can't split the route.
 */
fun NavController.navigateToTwoFaRequiredScreen(
    loginToGov: Boolean,
    loginType: String,
    resetToken: String,
    linkedAccountLogin: Boolean,
    navOptions: NavOptionsBuilder.() -> Unit = {},
) {
    val charset = Charsets.UTF_8.name()
    navigate(
        "two_fa_required_route/$loginToGov/${URLEncoder.encode(loginType, charset)}/" +
            "${URLEncoder.encode(resetToken, charset)}?linkedAccountLogin=$linkedAccountLogin",
        navOptions,
    )
}
