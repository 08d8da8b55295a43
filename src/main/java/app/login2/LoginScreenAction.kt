/*
 * Builds the screen content for two navigation destinations from one function object. Mode 0 shows
 * LoginSignUp.Content with two remembered LoginRouteAction callbacks, and any other mode shows
 * MagicLinkLogin.Content with two remembered ShardAction callbacks. Each branch casts its captures
 * and its first three arguments to fixed types and reads route arguments from the back stack
 * entry. It then caches each callback in the RememberStore, rebuilding it only when a value the
 * callback closes over has changed.
 */
package app.login2

import actions.LoginRouteAction
import androidx.compose.foundation.q0_2
import androidx.compose.foundation.r0_2
import callbacks.ShardAction
import content.ContentScope
import kotlin.jvm.internal.o_2
import magiclink.MagicLinkLogin
import navigation.BackStackEntry
import runtime.ComposerConstants
import runtime.RememberStore
import screens.MagicLinkPrimaryAction
import screens.MagicLinkSecondaryAction
import screens.MessageHostState
import signup.LoginSignUp

/**
 * The captures mean different things per mode. In mode 0 they are signUp, redirect, the router and
 * the message host state. Otherwise they are the message host state, the router, and the primary
 * and secondary magic-link actions.
 */
class LoginScreenAction(
    val firstCapture: Any?,
    val secondCapture: o_2,
    val thirdCapture: o_2,
    val fourthCapture: Any?,
    val mode: Int,
) : (Any?, Any?, Any?, Any?) -> Any? {

    /**
     * p1, p2 and p3 must be a ContentScope, a BackStackEntry and a RememberStore, or the casts
     * throw.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? {
        when (mode) {
            0 -> {
                val signUp = firstCapture as r0_2
                val redirect = secondCapture as r0_2
                val navRouter = thirdCapture as q0_2
                val snackbarHostState = fourthCapture as MessageHostState
                val padding = p1 as ContentScope
                val nodeProvider = p2 as BackStackEntry
                val composer = p3 as RememberStore

                // If the entry has no arguments bundle, loginToGov defaults to false.
                val loginToGov = nodeProvider.state.arguments()?.getBoolean("loginToGov") ?: false
                // The callback is rebuilt when signUp or loginToGov changed, or when the slot
                // still holds EMPTY on first use. The non-short-circuit or makes sure both change
                // checks always run.
                val onClickLeftSignUp = composer.changed(signUp) or composer.changedFlag(loginToGov)
                var rememberedValue = composer.rememberedValue()
                if (onClickLeftSignUp || rememberedValue === ComposerConstants.EMPTY) {
                    // The LoginRouteAction captures loginToGov at creation, which is why a change
                    // to that flag must force a new instance. It gets tag 1 here and 2 for the
                    // redirect callback.
                    rememberedValue = LoginRouteAction(signUp, loginToGov, 1)
                    composer.updateRememberedValue(rememberedValue)
                }
                // Unchecked cast: the slot is expected to hold the zero-argument function stored
                // just above.
                val onClickLeftSignUpFun = rememberedValue as () -> Any?

                val onClickRightSignUp = composer.changed(redirect) or composer.changedFlag(loginToGov)
                rememberedValue = composer.rememberedValue()
                if (onClickRightSignUp || rememberedValue === ComposerConstants.EMPTY) {
                    rememberedValue = LoginRouteAction(redirect, loginToGov, 2)
                    composer.updateRememberedValue(rememberedValue)
                }
                val onClickRightSignUpFun = rememberedValue as () -> Any?

                LoginSignUp.Content(
                    onClickLeftSignUpFun,
                    onClickRightSignUpFun,
                    navRouter,
                    snackbarHostState,
                    padding.insetsHolder.insets(),
                    null,
                    null,
                    composer,
                    0,
                )
            }
            else -> {
                val snackbarHostState = firstCapture as MessageHostState
                val navRouter = secondCapture as q0_2
                val primaryAction = thirdCapture as MagicLinkPrimaryAction
                val secondaryAction = fourthCapture as MagicLinkSecondaryAction
                val padding = p1 as ContentScope
                val nodeProvider = p2 as BackStackEntry
                val composer = p3 as RememberStore

                val entryState = nodeProvider.state
                // A missing bundle or a missing key becomes an empty string, so
                // MagicLinkLogin.Content always receives non-null strings.
                val userEmail = entryState.arguments()?.getString("userEmail") ?: ""
                val orgShortName = entryState.arguments()?.getString("orgShortName") ?: ""
                val magicToken = entryState.arguments()?.getString("magicToken") ?: ""
                val entityId = entryState.arguments()?.getString("entityId") ?: ""
                val shard = entryState.arguments()?.getString("shard") ?: ""
                val insets = padding.insetsHolder.insets()

                // Only the primary action and shard are keys for this callback. userEmail,
                // orgShortName, magicToken and entityId go straight to Content and never cause the
                // callbacks to be rebuilt.
                val onPrimaryChanged = composer.changed(primaryAction) or composer.changed(shard)
                var rememberedValue = composer.rememberedValue()
                if (onPrimaryChanged || rememberedValue === ComposerConstants.EMPTY) {
                    // ShardAction captures shard, so a new shard value must produce a new
                    // callback. The primary wrapper is built with 14, the secondary with 15.
                    rememberedValue = ShardAction(primaryAction, 14, shard)
                    composer.updateRememberedValue(rememberedValue)
                }
                // Unchecked cast to a one-argument function, matching the ShardAction stored
                // above.
                val onPrimaryFun = rememberedValue as (Any?) -> Any?

                val onSecondaryChanged = composer.changed(secondaryAction) or composer.changed(shard)
                rememberedValue = composer.rememberedValue()
                if (onSecondaryChanged || rememberedValue === ComposerConstants.EMPTY) {
                    rememberedValue = ShardAction(secondaryAction, 15, shard)
                    composer.updateRememberedValue(rememberedValue)
                }
                val onSecondaryFun = rememberedValue as (Any?) -> Any?

                MagicLinkLogin.Content(
                    snackbarHostState,
                    navRouter,
                    onPrimaryFun,
                    onSecondaryFun,
                    userEmail,
                    orgShortName,
                    entityId,
                    magicToken,
                    shard,
                    insets,
                    null,
                    null,
                    composer,
                    0,
                )
            }
        }
        // Both branches do their work through the composer calls, so the result is always Unit.
        return Unit
    }
}
