@file:JvmName("MagicLinkConfirmationNavigation")

package confirmation

import androidx.navigation.NavController

/** Opens the 'magic link sent' screen (magic_link_confirmation_route/{loginToGov}). */
fun NavController.navigateToMagicLandeViaScreen(loginToGov: Boolean) {
    navigate("magic_link_confirmation_route/$loginToGov")
}
