/*
 * Navigation helper for the reset-link confirmation screen; Java callers reach it through the
 * class PasswordResetNavigation.
 */
@file:JvmName("PasswordResetNavigation")

package reset

import androidx.navigation.NavController

/**
 * Opens the 'reset link sent' screen
 * (password_reset_link_confirmation_route/{loginToGov}?linkedAccountLogin=).
 */
fun NavController.navigateToPasswordResetLandeViaScreen(loginToGov: Boolean, linkedAccountLogin: Boolean) {
    // Both flags go into the route as "true" or "false", so no URL encoding is needed; the screen
    // is pushed without popping the back stack.
    navigate("password_reset_link_confirmation_route/$loginToGov?linkedAccountLogin=$linkedAccountLogin")
}
