package ui

import androidx.navigation.NavOptionsBuilder

/**
 * Navigation options for the report issue route (kind 29): the screen is opened single top, so a
 * second tap does not stack another copy.
 */
class NavigationOptions(val kind: Int) : (NavOptionsBuilder) -> Unit {
    override fun invoke(builder: NavOptionsBuilder) {
        builder.launchSingleTop = true
    }
}
