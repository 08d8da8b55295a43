@file:JvmName("DebugNavigation")

package debug

import androidx.navigation.NavController

/** Opens the debug screen for the given email (debug_route?email={email}). */
fun NavController.navigateToDebugScreen(email: String) {
    navigate("debug_route?email=$email")
}
