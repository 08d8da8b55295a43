package app.magiclink

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.q0_2
import androidx.compose.runtime.Composer
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavOptionsBuilder
import app.auth.MagicLinkLoginScreen
import runtime.GroupComposer

/**
 * The content of magic_link_login_route (LambdaDispatcher opcode 7; the deep link
 * example-app://magic-link fills its arguments): the magic-link login screen
 * (MagicLinkLoginScreen.MagicLinkLoginContent over AuthViewModel) with the link's email,
 * organization short name, entity id, magic token and shard. Logged in, the screen goes on to the
 * products (navigateToProducts), back with navigateUp; a two-factor step goes on as FontActions
 * kinds 14 and 15 build it: a government login when the shard is the government one, login type
 * "magic_link", not a linked account.
 */
class MagicLinkRouteContent(
    val navigateUp: () -> Any?,
    val navigateToProducts: q0_2,
    val navigateToTwoFaRequired: (Boolean, String, String, Boolean, NavOptionsBuilder.() -> Unit) -> Unit,
    val navigateToEnterTwoFaCode: (Boolean, String, Boolean, NavOptionsBuilder.() -> Unit) -> Unit,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : Function4<AnimatedContentScope, NavBackStackEntry, Composer, Int, Unit> {

    override fun invoke(scope: AnimatedContentScope, entry: NavBackStackEntry, composer: Composer, changed: Int) {
        val arguments = entry.arguments
        // A link without a parameter gives its argument's default, the empty string.
        val email = arguments?.getString("userEmail") ?: ""
        val organizationShortName = arguments?.getString("orgShortName") ?: ""
        val magicToken = arguments?.getString("magicToken") ?: ""
        val entityId = arguments?.getString("entityId") ?: ""
        val shard = arguments?.getString("shard") ?: ""
        val loginToGov = shard == "prod-govus-pine"
        val onTwoFaSetup = object : functions.Function1 {
            override fun invoke(resetToken: Any?): Any? {
                navigateToTwoFaRequired(loginToGov, "magic_link", resetToken as String, false) {}
                return Unit
            }
        }
        val onTwoFaCode = object : functions.Function1 {
            override fun invoke(smsEnabled: Any?): Any? {
                navigateToEnterTwoFaCode(loginToGov, "magic_link", smsEnabled as Boolean) {}
                return Unit
            }
        }
        MagicLinkLoginScreen.MagicLinkLoginContent(
            navigateUp, navigateToProducts, onTwoFaSetup, onTwoFaCode,
            email, organizationShortName, entityId, magicToken, shard,
            scope, null, null, GroupComposer.of(composer), 0,
        )
    }
}
