/*
 * Forwards four positional arguments to navigateToTwoFa on the held ComposeCallback, in the order
 * codeless, identifier, password and legacy, and attaches a fresh ProbeFunction(12) as the
 * setupComplete callback on each call.
 */
package app.routes

import app.device.ProbeFunction
import app.functions.ValueQuadCallback
import app.navigation.ComposeCallback
import app.util7.navigateToTwoFa

class NavigateToTwoFaCallback(
    private val navController: ComposeCallback,
) : ValueQuadCallback<Boolean, String, String, Boolean, Unit> {
    override fun invoke(linkedAccountLogin: Boolean, url: String, eventName: String, profileFlag: Boolean) {
        navigateToTwoFa(
            navController = navController,
            codeless = linkedAccountLogin,
            identifier = url,
            password = eventName,
            legacy = profileFlag,
            setupComplete = ProbeFunction(12),
        )
    }
}
