package menu

import androidx.navigation.NavOptionsBuilder

/**
 * Navigation options of the products shell's menu items (kinds 1 and 15: intercoms, lockdowns;
 * AuthNavGraphBuilder case 3): the screen is opened single top, so a second tap does not stack
 * another copy.
 */
class MenuNavOptions(val kind: Int) : (NavOptionsBuilder) -> Unit {
    override fun invoke(builder: NavOptionsBuilder) {
        builder.launchSingleTop = true
    }
}
