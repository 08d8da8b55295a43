package navigation

import androidx.navigation.NavOptionsBuilder

/**
 * Navigation options for the settings screens' routes (kinds 5 and 15: app status, debug): the
 * screen is opened single top, so a second tap does not stack another copy.
 */
class TimeUtils(val kind: Int) : (NavOptionsBuilder) -> Unit {
    override fun invoke(builder: NavOptionsBuilder) {
        builder.launchSingleTop = true
    }
}
