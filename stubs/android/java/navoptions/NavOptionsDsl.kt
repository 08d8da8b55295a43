// Plain stand-in for navigation's NavOptionsBuilder and its NavOptions.Builder (whose fields the
// decompiled ef/AppUtils.kt buildNavigationOptions sets directly); build() hands the values to the
// served NavOptions.Builder.
package navoptions

import androidx.navigation.NavOptions

class NavOptionsDsl {
    var launchSingleTop = false
    var popUpToRoute: String? = null
    var popUpToId = -1
    var inclusive = false
    var saveState = false
    val builder = NavOptionsFields()
}

class NavOptionsFields {
    var singleTop = false
    var restoreState = false
    var popUpToRoute: String? = null
    var popUpToId = -1
    var popUpToInclusive = false
    var popUpToSaveState = false

    fun build(): NavOptions {
        val b = NavOptions.Builder().setLaunchSingleTop(singleTop).setRestoreState(restoreState)
        val route = popUpToRoute
        if (route != null) b.setPopUpTo(route, popUpToInclusive, popUpToSaveState)
        else b.setPopUpTo(popUpToId, popUpToInclusive, popUpToSaveState)
        return b.build()
    }
}
