@file:JvmName("MagicLinkNavigation")

package magiclink

import androidx.navigation.NavController

private const val ROUTE = "request_magic_link_route/{loginToGov}?linkedAccountLogin={linkedAccountLogin}"

/** Opens the magic-link request screen (request_magic_link_route/{loginToGov}?linkedAccountLogin=). */
fun NavController.navigateToRequestMagicLinkScreen(loginToGov: Boolean, linkedAccountLogin: Boolean) {
    navigate("request_magic_link_route/$loginToGov?linkedAccountLogin=$linkedAccountLogin")
}

/**
 * Goes back to the magic-link request screen, dropping the screens above it; opens it anew when it
 * is not on the back stack.
 */
fun NavController.navigateBackToRequestMagicLinkScreen(loginToGov: Boolean, linkedAccountLogin: Boolean) {
    if (!popBackStack(ROUTE, false)) {
        navigateToRequestMagicLinkScreen(loginToGov, linkedAccountLogin)
    }
}
