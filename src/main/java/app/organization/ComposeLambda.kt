/*
 * Implements one composable body as a Function2 of composer and change flags, where mode selects
 * the screen to emit and the untyped slots are cast per branch. Modes 2 and 3 pass their slots
 * straight to PasswordResetScreen or SelectionRow. Mode 0, mode 1 and the final branch first test
 * whether the group may be skipped. They then rebuild a remembered coroutine block only when its
 * inputs changed and launch it through LaunchedEffect. Next they remember a callback where needed
 * and render the screen. Each public constructor fixes the slot order its branch reads back.
 */
package app.organization

import app.auth.MagicLinkLoginActions
import app.auth.MagicLinkLoginScreen
import app.magiclink2.MagicLinkCallbacks
import app.magiclink2.MagicLinkScreenKt
import app.widget.compat.Composer
import app.widget.compat.ComposerKey
import app.widget.compat.ComposerHelpers
import app.widget.compat.ComposeModifier
import app.resetpassword.PasswordResetScreens
import app.resetpassword.ResetPasswordViewModel
import app.sync3.IntercomSyncLambda
import app.navigation.NavigationCallback
import app.effects.LaunchedTask
import androidx.lifecycle.CoroutineBlock
import androidx.window.layout.MultiStateSuspendLambda
import app.expandable.PassScreens
import app.serializers.UserInfo
import androidx.compose.foundation.ComposeLambdaFoundation
import androidx.compose.foundation.ComposeFunctionReference
import java.io.Serializable
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlinx.coroutines.flow.SharedFlow

/**
 * Composable body shared by several screens; [mode] selects which screen is emitted.
 */
class ComposeLambda private constructor(
    val mode: Int,
    val first: Any?,
    val second: Serializable?,
    val third: Any?,
    val fourth: Any?,
    val fifth: Any?,
    val sixth: Any?,
    val modifier: ComposeModifier,
    val seventh: Any?,
) : Function2<Any?, Any?, Any?> {

    /**
     * Always produces mode 2. The slot order matches the argument order PasswordResetScreen
     * receives in invoke, with the view model in seventh.
     */
    constructor(
        firstCallback: NavigationCallback,
        secondCallback: NavigationCallback,
        firstText: String,
        secondText: String,
        thirdText: String,
        userInfo: UserInfo,
        modifier: ComposeModifier,
        viewModel: ResetPasswordViewModel,
        variant: Int,
    ) : this(2, firstCallback, secondCallback, firstText, secondText, thirdText, userInfo, modifier, viewModel)

    /**
     * Always produces mode 3. Texts go into first and second and the callbacks into third and
     * fourth, and invoke swaps them back when calling SelectionRow.
     */
    constructor(
        onFirst: () -> Unit,
        onSecond: () -> Unit,
        firstText: String,
        secondText: String,
        thirdText: String,
        fourthText: String,
        fifthText: String,
        modifier: ComposeModifier,
        variant: Int,
    ) : this(3, firstText, secondText, onFirst, onSecond, thirdText, fourthText, modifier, fifthText)

    /**
     * Always produces mode 1. The navigation callback goes into fifth and the login actions into
     * seventh, where the mode 1 branch reads them.
     */
    constructor(
        events: SharedFlow<*>,
        reference: ComposeFunctionReference,
        firstHandler: Function1<*, *>,
        secondHandler: Function1<*, *>,
        callback: NavigationCallback,
        actions: MagicLinkLoginActions,
        userInfo: UserInfo,
        modifier: ComposeModifier,
    ) : this(1, events, reference, firstHandler, secondHandler, callback, userInfo, modifier, actions)

    /**
     * The caller picks the mode. Invoke reads 0 as the organization-name dialog and any value
     * outside 0 to 3 as the magic-link body, while 1 to 3 lead to branches that cast the slots to
     * other types.
     */
    constructor(
        events: SharedFlow<*>,
        reference: FunctionReferenceImpl,
        onFirst: () -> Unit,
        onSecond: () -> Unit,
        callbacks: Any?,
        userInfo: UserInfo,
        modifier: ComposeModifier,
        onDismiss: () -> Unit,
        mode: Int,
    ) : this(mode, events, reference, onFirst, onSecond, callbacks, userInfo, modifier, onDismiss)

    /**
     * The first parameter is the composer and the second is the Int change-flags word. Modes 2 and
     * 3 do not read the flags.
     */
    override fun invoke(p1: Any?, p2: Any?) {
        when (this.mode) {
            0 -> {
                val composer = p1 as Composer
                val flags = p2 as Int
                // The low bit and the low two bits of flags are passed on. For flags 2 this gives
                // (0, false), and for flags 3 it gives (1, true). When shouldExecute returns
                // false, the group is skipped and nothing below runs.
                if (!composer.shouldExecute(flags and 1, (flags and 3) != 2)) {
                    composer.skipToGroupEnd()
                    return
                }
                // The non-short-circuit or runs every check on every pass, so the same sequence of
                // changed calls is made whether or not an earlier one reported a change.
                val state = composer.changedInstance(this.first) or composer.changed(this.second) or
                    composer.changed(this.third) or composer.changed(this.fourth)
                var code = composer.rememberedValue()
                // Empty means no value has been remembered yet. The block is rebuilt on first
                // composition or when any of its four inputs changed, and reused otherwise.
                if (state || code === ComposerKey.Empty) {
                    code = CoroutineBlock(this.first as SharedFlow<*>, this.second as ComposeFunctionReference,
                        this.third as () -> Unit, this.fourth as () -> Unit, null, 6
                    )
                    composer.updateRememberedValue(code)
                }
                // The key is Unit, so it stays the same between recompositions.
                ComposerHelpers.LaunchedEffect(code as Function2<*, *, *>,
                    composer, Unit
                )
                // This is a separate remembered slot, so the dismiss wrapper is rebuilt only when
                // the callback in seventh changes, independently of the block above.
                val composer_tmp = composer.changed(this.seventh)
                var onDismiss = composer.rememberedValue()
                if (composer_tmp || onDismiss === ComposerKey.Empty) {
                    onDismiss = ComposeLambdaFoundation(11, this.seventh as NavigationCallback)
                    composer.updateRememberedValue(onDismiss)
                }
                // The dialog receives the remembered wrapper, not the raw callback, and 0 as its
                // change flags.
                EnterOrganizationNameScreenKt.OrganizationNameDialog(
                    this.fifth as EnterOrganizationNameCallbacks,
                    this.sixth as UserInfo, this.modifier, onDismiss as () -> Unit,
                    composer, 0
                )
            }

            1 -> {
                val composer = p1 as Composer
                val flags = p2 as Int
                if (!composer.shouldExecute(flags and 1, (flags and 3) != 2)) {
                    composer.skipToGroupEnd()
                    return
                }
                // Unlike mode 0, the check includes fifth, because the block built below also
                // captures the navigation callback.
                val state = composer.changedInstance(this.first) or composer.changed(this.second) or
                    composer.changed(this.third) or composer.changed(this.fourth) or composer.changed(this.fifth)
                var code = composer.rememberedValue()
                if (state || code === ComposerKey.Empty) {
                    code = MultiStateSuspendLambda(
                        this.first as SharedFlow<*>, this.second as ComposeFunctionReference,
                        this.third as Function1<*, *>, this.fourth as Function1<*, *>,
                        this.fifth as NavigationCallback, null, 6
                    )
                    composer.updateRememberedValue(code)
                }
                ComposerHelpers.LaunchedEffect(code as Function2<*, *, *>,
                    composer, Unit
                )
                // The navigation callback is wrapped and remembered on its own, so the screen gets
                // the same wrapper until fifth changes.
                val callbackChanged = composer.changed(this.fifth)
                var callback = composer.rememberedValue()
                if (callbackChanged || callback === ComposerKey.Empty) {
                    callback = ComposeLambdaFoundation(25, this.fifth as NavigationCallback)
                    composer.updateRememberedValue(callback)
                }
                val actions = this.seventh as MagicLinkLoginActions
                MagicLinkLoginScreen.MagicLinkLoginContent(
                    actions,
                    this.sixth as UserInfo, this.modifier, callback as () -> Unit,
                    composer, 0
                )
                // This effect is set up after the screen content and is rebuilt only when the
                // actions instance changes.
                val actionsChanged = composer.changed(actions)
                var effect = composer.rememberedValue()
                if (actionsChanged || effect === ComposerKey.Empty) {
                    effect = LaunchedTask(actions, null, 9)
                    composer.updateRememberedValue(effect)
                }
                ComposerHelpers.LaunchedEffect(effect as Function2<*, *, *>,
                    composer, Unit
                )
            }

            // There is no skip check; the callee always gets ComposerHelpers.updateChangedFlags(1)
            // as its flags.
            2 -> {
                val composer = p1 as Composer
                PasswordResetScreens.PasswordResetScreen(
                    this.first as NavigationCallback, this.second as NavigationCallback,
                    this.third as String, this.fourth as String, this.fifth as String,
                    this.sixth as UserInfo, this.modifier, this.seventh as ResetPasswordViewModel,
                    composer, ComposerHelpers.updateChangedFlags(1)
                )
            }

            3 -> {
                val composer = p1 as Composer
                // The callbacks come first and then the five texts, which restores the order the
                // mode 3 constructor received them in.
                PassScreens.SelectionRow(
                    this.third as () -> Unit,
                    this.fourth as () -> Unit, this.first as String, this.second as String,
                    this.fifth as String, this.sixth as String, this.seventh as String,
                    this.modifier, composer, ComposerHelpers.updateChangedFlags(1)
                )
            }

            else -> {
                // Handles every mode other than 0 to 3.
                val composer = p1 as Composer
                val flags = p2 as Int
                if (!composer.shouldExecute(flags and 1, (flags and 3) != 2)) {
                    composer.skipToGroupEnd()
                    return
                }
                val state = composer.changedInstance(this.first) or composer.changed(this.second) or
                    composer.changed(this.third) or composer.changed(this.fourth)
                var code = composer.rememberedValue()
                if (state || code === ComposerKey.Empty) {
                    // Built from the same four slots as in mode 0, but a different block type is
                    // remembered here.
                    code = IntercomSyncLambda(
                        this.first as SharedFlow<*>,
                        this.second as ComposeFunctionReference, this.third as () -> Unit,
                        this.fourth as () -> Unit, null, 1
                    )
                    composer.updateRememberedValue(code)
                }
                ComposerHelpers.LaunchedEffect(
                    code as Function2<*, *, *>, composer, Unit
                )
                // The dismiss callback in seventh is passed directly, without being wrapped or
                // remembered as in modes 0 and 1.
                MagicLinkScreenKt.MagicLinkBody(
                    this.fifth as MagicLinkCallbacks,
                    this.sixth as UserInfo, this.modifier, this.seventh as () -> Unit,
                    composer, 0
                )
            }
        }
    }
}
