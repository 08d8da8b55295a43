@file:JvmName("ProductsNavigation")

package products

import androidx.navigation.NavController

/**
 * After a login: opens the products shell (products_route) and drops the rest of the back stack
 * (the root graph's entries: the screens of any login graph, and after an added account the former
 * account's products entry under them), so back leaves the app instead of returning to the login.
 * Where the login has already reset the root graph on products_route (app/support/BleUnlockScreen.kt),
 * that entry is replaced, so one stays.
 */
fun NavController.navigateToProducts() {
    navigate("products_route") {
        popUpTo(graph.id) { inclusive = true }
    }
}
