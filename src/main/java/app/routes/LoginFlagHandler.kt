/*
 * Adapts a three-argument ErrorHandlerFunction into a navigateWithFlags call on the held
 * ComposeCallback, passing the arguments by position and supplying a new TimeUtils(2) as
 * primaryAction on every call.
 */
package app.routes

import app.functions.ErrorHandlerFunction
import app.navigation.ComposeCallback
import app.navigation.TimeUtils
import app.ui.login.navigateWithFlags

class LoginFlagHandler(
    val variant: Int,
    private val navController: ComposeCallback,
) : ErrorHandlerFunction<Boolean, String, Boolean, Unit> {
    /**
     * The arguments map by position, not by name: accountType becomes codeless, careTeamLogo the
     * identifier and careTeamTenantKey the password, in both branches.
     */
    override fun invoke(accountType: Boolean, careTeamLogo: String, careTeamTenantKey: Boolean) {
        when (variant) {
            0 -> navigateWithFlags(
                navController = navController,
                codeless = accountType,
                identifier = careTeamLogo,
                password = careTeamTenantKey,
                primaryAction = TimeUtils(2),
            )
            else -> navigateWithFlags(
                navController = navController,
                codeless = accountType,
                identifier = careTeamLogo,
                password = careTeamTenantKey,
                primaryAction = TimeUtils(2),
            )
        }
    }
}
