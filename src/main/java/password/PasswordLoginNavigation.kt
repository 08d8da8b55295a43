@file:JvmName("PasswordLoginNavigation")

package password

import androidx.navigation.NavController

private const val ROUTE = "password_login_route/{loginToGov}?linkedAccountLogin={linkedAccountLogin}"

/** Opens the password login screen (password_login_route/{loginToGov}?linkedAccountLogin=). */
fun NavController.navigateToPasswordLoginScreen(loginToGov: Boolean, linkedAccountLogin: Boolean) {
    navigate("password_login_route/$loginToGov?linkedAccountLogin=$linkedAccountLogin")
}

/**
 * Goes back to the password login screen, dropping the screens above it; opens it anew when it is
 * not on the back stack.
 */
fun NavController.navigateBackToPasswordLoginScreen(loginToGov: Boolean, linkedAccountLogin: Boolean) {
    if (!popBackStack(ROUTE, false)) {
        navigateToPasswordLoginScreen(loginToGov, linkedAccountLogin)
    }
}
