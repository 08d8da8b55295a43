/*
 * Renders one of two screens through the passed Composer, chosen by `variant`, as a four-argument
 * callback. Six captured values are fixed at construction and cast to the types each branch
 * expects, while p1 to p3 supply an animation scope, a back-stack entry and the Composer. Variants
 * 0 and 1 build `LoginScreen.LoginContent` and differ only in the integer given to
 * `ResetBooleanCallback` and `SetBooleanFalseCallback`. Any other variant reads two boolean
 * arguments and builds `PasswordLoginScreen`. Each branch caches its callback objects in the
 * Composer's remembered slots, read in a fixed order, so they are rebuilt only when an input they
 * depend on changes.
 */
package app.login.ui

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.q0_2
import androidx.compose.foundation.r0_2
import app.action.PasswordLoginScreen
import app.login.LoginScreen
import androidx.navigation.NavBackStackEntry
import app.login4.ProviderFactory
import app.routes.EnterTwoFaCodeRef
import app.routes.NavigateUpRef
import app.routes.TwoFaRequiredRef
import app.ui.ActionHandler
import app.ui3.BooleanCallback
import app.widget.compat.ComposerKey
import app.widget.compat.Composer
import functions.Action
import functions.ValueQuadCallback
import ui.callback.BooleanPairCallback
import ui.callback.BooleanPairInvoker

// Composable content for the login screens; `variant` selects which screen is shown.
class LoginContent(
    val captured0: Any?,
    val captured1: Any?,
    val captured2: Any?,
    val captured3: Any?,
    val captured4: Any?,
    val captured5: Any?,
    val variant: Int,
) : ValueQuadCallback {
    /**
     * Runs the branch picked by `variant` and always returns Unit. Each `as` cast throws
     * ClassCastException if a captured value or argument has a different type than that branch
     * expects.
     */
    override operator fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any {
        when (variant) {
            0 -> {
            // Variant 0 reads the six captured values in constructor order. The types here match
            // variant 1 but not the else branch, so the meaning of each constructor argument
            // depends on `variant`.
            val handlerCall = captured0 as ActionHandler
            val resetCallback = captured1 as r0_2
            val setFalseCallback = captured2 as r0_2
            val addFocusRequesterCaptured = captured3 as q0_2
            val rs = captured4 as NavigateUpRef
            val handlerPass = captured5 as ActionHandler
            val loginComponentOuter = p1 as AnimatedContentScope
            val loginComponentInner = p2 as NavBackStackEntry
            val composer = p3 as Composer
                // If `composer.changed` reports `resetCallback` as changed, or the remembered slot
                // still holds the `ComposerKey.empty` marker, a new `ResetBooleanCallback` is
                // built and stored. Otherwise the stored one is reused.
                val changedReset = composer.changed(resetCallback)
            var retentionPolicy1 = composer.rememberedValue()
            // The marker is compared by identity (`===`) to detect a slot that has never been
            // filled.
            val changedSetFalse = ComposerKey.empty
            if (changedReset || retentionPolicy1 === changedSetFalse) {
                retentionPolicy1 = ResetBooleanCallback(resetCallback, 1)
                composer.updateRememberedValue(retentionPolicy1)
            }
            val resetLambda: Function1<Any?, Any?> = retentionPolicy1 as Function1<Any?, Any?>
                val changedSetFalse2 = composer.changed(setFalseCallback)
            var resetCallbackLambda = composer.rememberedValue()
            if (changedSetFalse2 || resetCallbackLambda === changedSetFalse) {
                resetCallbackLambda = SetBooleanFalseCallback(setFalseCallback, 1)
                composer.updateRememberedValue(resetCallbackLambda)
            }
            val setFalseLambda: Function1<Any?, Any?> = resetCallbackLambda as Function1<Any?, Any?>
                // The `ProviderFactory(15)` action has no input to check with `changed`. It is
                // created only while its slot is empty and is reused from then on.
                var restartActivity = composer.rememberedValue()
            if (restartActivity === changedSetFalse) {
                restartActivity = ProviderFactory(15)
                composer.updateRememberedValue(restartActivity)
            }
            val restartAction: Action = restartActivity as Action
                // The gov routes draw the enter-email screen: organisation name, the two
                // magic-link requests, products, no gov-email step, back, debug. As the other
                // enter-email routes, they give it no padding.
                LoginScreen.LoginContent(
                handlerCall,
                resetLambda,
                setFalseLambda,
                addFocusRequesterCaptured,
                restartAction,
                rs,
                handlerPass,
                null,
                null,
                null,
                composer,
                24576,
            )
        }
        // Same steps as variant 0, except that `ResetBooleanCallback` and
        // `SetBooleanFalseCallback` receive 0 instead of 1.
        1 -> {
            val handlerCall = captured0 as ActionHandler
            val resetCallback = captured1 as r0_2
            val setFalseCallback = captured2 as r0_2
            val addFocusRequesterCaptured = captured3 as q0_2
            val rs = captured4 as NavigateUpRef
            val handlerPass = captured5 as ActionHandler
            val loginComponentOuter = p1 as AnimatedContentScope
            val loginComponentInner = p2 as NavBackStackEntry
            val composer = p3 as Composer
                val changedReset = composer.changed(resetCallback)
            var retentionPolicy1 = composer.rememberedValue()
            val changedSetFalse = ComposerKey.empty
            if (changedReset || retentionPolicy1 === changedSetFalse) {
                retentionPolicy1 = ResetBooleanCallback(resetCallback, 0)
                composer.updateRememberedValue(retentionPolicy1)
            }
            val resetLambda: Function1<Any?, Any?> = retentionPolicy1 as Function1<Any?, Any?>
                val changedSetFalse2 = composer.changed(setFalseCallback)
            var resetCallbackLambda = composer.rememberedValue()
            if (changedSetFalse2 || resetCallbackLambda === changedSetFalse) {
                resetCallbackLambda = SetBooleanFalseCallback(setFalseCallback, 0)
                composer.updateRememberedValue(resetCallbackLambda)
            }
            val setFalseLambda: Function1<Any?, Any?> = resetCallbackLambda as Function1<Any?, Any?>
                var restartActivity = composer.rememberedValue()
            if (restartActivity === changedSetFalse) {
                restartActivity = ProviderFactory(15)
                composer.updateRememberedValue(restartActivity)
            }
            val restartAction: Action = restartActivity as Action
                // The gov routes draw the enter-email screen: organisation name, the two
                // magic-link requests, products, no gov-email step, back, debug. As the other
                // enter-email routes, they give it no padding.
                LoginScreen.LoginContent(
                handlerCall,
                resetLambda,
                setFalseLambda,
                addFocusRequesterCaptured,
                restartAction,
                rs,
                handlerPass,
                null,
                null,
                null,
                composer,
                24576,
            )
        }
        else -> {
            // Here the captured values are read as other types than in variants 0 and 1:
            // navigation refs, a two-Boolean function and two route refs.
            val loginToGov = captured0 as NavigateUpRef
            val sign = captured1 as q0_2
            val showErrorDialog = captured2 as NavigateUpRef
            val handleResult = captured3 as r0_2
            val resolveFlowActor = captured4 as TwoFaRequiredRef
            val triggerAction = captured5 as EnterTwoFaCodeRef
            val wr = p1 as AnimatedContentScope
            val appComponent = p2 as NavBackStackEntry
            val composer = p3 as Composer
                // Arguments come from the back-stack entry, while the animation scope is the
                // route's own.
                val glueContext = appComponent
            // Null arguments or an absent key yield false.
            val loginToGovInitial = glueContext.arguments?.getBoolean("loginToGov") ?: false
                val linkedAccountLogin = glueContext.arguments?.getBoolean("linkedAccountLogin") ?: false
                val theme = wr
                // Kotlin's infix `or` does not short-circuit, so `changed` is called for all three
                // inputs on every pass. For example, if only `linkedAccountLogin` goes from false
                // to true, `changedResolve` is true and a new `BooleanPairInvoker` is built with
                // the new pair.
                val changedResolve = composer.changed(handleResult) or composer.changed(loginToGovInitial) or composer.changed(linkedAccountLogin)
            var rs2 = composer.rememberedValue()
            val changedTrigger = ComposerKey.empty
            if (changedResolve || rs2 === changedTrigger) {
                val outer = handleResult
                val boolLoginToGov = loginToGovInitial
                val innerBoolCard = linkedAccountLogin
                // `handleResult` is cast to a two-Boolean function and bound to the current flags.
                // The cached object is then used as an `Action`.
                rs2 = BooleanPairInvoker(outer as (Boolean, Boolean) -> Unit, boolLoginToGov, innerBoolCard)
                composer.updateRememberedValue(rs2)
            }
            val invoker: Action = rs2 as Action
                val changedResolve2 = composer.changed(resolveFlowActor) or composer.changed(loginToGovInitial) or composer.changed(linkedAccountLogin)
            var rs3 = composer.rememberedValue()
            if (changedResolve2 || rs3 === changedTrigger) {
                // Gets the same flag pair as the invoker, but keyed on `resolveFlowActor` instead
                // of `handleResult`. Its last argument is 0.
                rs3 = BooleanPairCallback(resolveFlowActor, loginToGovInitial, linkedAccountLogin, 0)
                composer.updateRememberedValue(rs3)
            }
            val onLoginSuccess: Function1<Any?, Any?> = rs3 as Function1<Any?, Any?>
                // This key leaves out `linkedAccountLogin`. If only that flag changes, the earlier
                // `BooleanCallback` stays in use.
                val changedShowErrorDialog = composer.changed(triggerAction) or composer.changed(loginToGovInitial)
            var ec = composer.rememberedValue()
            if (changedShowErrorDialog || ec === changedTrigger) {
                ec = BooleanCallback(triggerAction, loginToGovInitial)
                composer.updateRememberedValue(ec)
            }
            val onError: Function1<Any?, Any?> = ec as Function1<Any?, Any?>
                // Both cached one-argument callbacks are cast to `functions.Function1` at the
                // call, and the animation scope is passed as `theme`.
                PasswordLoginScreen.PasswordLoginScreen(
                loginToGov,
                sign,
                showErrorDialog,
                invoker,
                onLoginSuccess as functions.Function1,
                onError as functions.Function1,
                theme,
                null,
                null,
                composer,
                0,
            )
        }
        }
        // Every branch ends here. The screens are produced only as a side effect of the calls made
        // through `composer`.
        return Unit
    }
}
