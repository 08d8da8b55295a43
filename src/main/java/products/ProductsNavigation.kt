@file:JvmName("ProductsNavigation")

package products

import androidx.navigation.NavController

/**
 * After a login: opens the products shell (products_route) and drops the login screens from the
 * back stack, so back leaves the app instead of returning to the login. Single top: where the
 * login has already reset the root graph on products_route (app/support/BleUnlockScreen.kt), that
 * entry stays the only one.
 */
fun NavController.navigateToProducts() {
    navigate("products_route") {
        popUpTo("login_route") { inclusive = true }
        launchSingleTop = true
    }
}
