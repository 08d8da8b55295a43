@file:JvmName("ProfileNavigation")

package profile

import androidx.navigation.NavController

/** Opens the profile screen of the products shell (profile_route; its menu item is profile_menu_item), single top. */
fun NavController.openProfile() {
    navigate("profile_route") {
        launchSingleTop = true
    }
}
