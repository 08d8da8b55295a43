/*
 * Composable entry points for the magic-link login screen. MagicLinkLoginContent resolves the
 * AuthViewModel through the Hilt factory when defaults must be computed, collects its uiState, and
 * remembers four callbacks plus a MagicLinkLoginActions bundle keyed on the inputs that feed them.
 * It then renders inside ResetTheme through MagicLinkLoginThemedContent. LogoutDialogs wraps
 * LogoutDialogContent in a ThemedSurface together with the static loginScreenComposable. Both
 * functions build dirty bits from $changed and change checks, skip when nothing changed, and
 * register a lambda that replays the call.
 */
package app.auth;

import androidx.compose.foundation.q0_2;
import actions.IndexedAction;
import androidx.compose.foundation.b2_2;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStoreOwner;

import app.access.SqlDao;
import app.expandable.SettingsComposables;
import kotlin.jvm.functions.Function0;
import app.ui3.ScreenLambda;

import app.widget.compat.Composer;
import app.widget.compat.ComposerKey;
import app.widget.compat.EmptyComposerKey;
import runtime.ValueHolder;
import app.widget.compat.TargetHandle;

import androidx.compose.animation.AnimatedVisibilityScope;

import lambdas.ComposableBlock;
import composable.ComposableLambdas;

import errors.Failures;

import androidx.lifecycle.viewmodel.CreationExtras;

import kotlinx.coroutines.flow.MutableSharedFlow;

import functions.Action;
import functions.Function1;

import hilt.HiltFactory;

import ui.ComposeModifier;
import modifier.EmptyModifier;

import owners.StoreOwners;

import state.StateCollectors;

import ui.theme2.ColorSchemes;

import support.ViewModelSupport;

public abstract class MagicLinkLoginScreen {
    public static final int STABILITY = 0;
    public static final int STABILITY_RELEASE = 0;
    /**
     * Created once at class load and passed to every ThemedSurface call in LogoutDialogs, so it is
     * not rebuilt on recomposition.
     */
    public static final ComposableBlock loginScreenComposable;

    static {
        b2_2 factory = new b2_2(21);
        loginScreenComposable = new ComposableBlock(factory, false, -1998701853);
    }

    /**
     * block and viewModel act as defaults: they are recomputed unless bit 1 of $changed is set and
     * the composer reports the defaults valid.
     */
    public static final void MagicLinkLoginContent(
            Function0 screen,
            q0_2 bottomSheetState,
            Function1 navigateToIntercomChat,
            Function1 navigateToAccessNotCompletedScreen,
            String email,
            String phoneNumber,
            String phoneCode,
            String entityId,
            String organizationShortName,
            AnimatedVisibilityScope modifier,
            ComposeModifier block,
            AuthViewModel viewModel,
            Composer $composer,
            int $changed) {
        $composer.startRestartGroup(51270044);
        // Each argument gets a 3-bit slot. The lower code of a pair is chosen when the check
        // reports no change, the higher when it reports a change. For example, email uses bits 13
        // to 15, so a changed email adds 16384 and an unchanged one adds 8192. block and viewModel
        // get no slot here.
        int lastDirty = $changed
                | ($composer.changedInstance(screen) ? 4 : 2)
                | ($composer.changedInstance(bottomSheetState) ? 32 : 16)
                | ($composer.changedInstance(navigateToIntercomChat) ? 256 : 128)
                | ($composer.changedInstance(navigateToAccessNotCompletedScreen) ? 2048 : 1024)
                | ($composer.changed(email) ? 16384 : 8192)
                | ($composer.changed(phoneNumber) ? 131072 : 65536)
                | ($composer.changed(phoneCode) ? 1048576 : 524288)
                | ($composer.changed(entityId) ? 8388608 : 4194304)
                | ($composer.changed(organizationShortName) ? 67108864 : 33554432)
                | ($composer.changed(modifier) ? 536870912 : 268435456);
        boolean invalidState = true;
        AuthViewModel currentViewModel;
        ComposeModifier currentBlock;
        // 306783379 keeps bit 0 plus the lowest bit of each of the ten slots. The result equals
        // 306783378 only when bit 0 is clear and every slot holds its no-change code, so any
        // changed argument passes true as the second argument.
        if ($composer.shouldExecute(lastDirty & 1, (lastDirty & 306783379) != 306783378)) {
            $composer.startDefaults();
            ComposeModifier resolvedBlock;
            // With bit 1 set and valid defaults, the caller's block and viewModel are reused and
            // no view model lookup happens.
            if (($changed & 1) != 0 && !$composer.getDefaultsInvalid()) {
                $composer.skipToGroupEnd();
                resolvedBlock = block;
                currentViewModel = viewModel;
            } else {
                $composer.startReplaceGroup(1890788296);
                ViewModelStoreOwner it = StoreOwners.current($composer);
                // Without a store owner a failure is reported and the function returns without
                // rendering.
                if (it == null) {
                    Failures.report("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                }

                HiltFactory factory = SqlDao.createHiltViewModelFactory(it, $composer.getComposer(), 0);
                $composer.startReplaceGroup(1729797275);
                CreationExtras extras;
                // Owners that offer default creation extras pass them on; all others get the empty
                // extras.
                if (it instanceof HasDefaultViewModelProviderFactory) {
                    extras = ((HasDefaultViewModelProviderFactory) it).getDefaultViewModelCreationExtras();
                } else {
                    extras = CreationExtras.Empty.INSTANCE;
                }

                ViewModel created = ViewModelSupport.resolveViewModel(AuthViewModel.class, it, factory, extras, $composer);
                // Closes the two replace groups opened above, the inner one first.
                $composer.endGroup(false);
                $composer.endGroup(false);
                currentViewModel = (AuthViewModel) created;
                // A freshly resolved view model is always paired with the empty modifier, whatever
                // block the caller passed.
                resolvedBlock = EmptyModifier.INSTANCE;
            }

            $composer.endDefaults();
            ValueHolder uiState = StateCollectors.collect(currentViewModel.uiState, $composer);
            MutableSharedFlow events = currentViewModel.eventChannel;
            // The cast assumes uiState emits MagicLinkLoginUiState values.
            MagicLinkLoginUiState state = (MagicLinkLoginUiState) uiState.getValue();

            // Cached callbacks are rebuilt when the view model or one of the string arguments changed.
            boolean viewModelChanged = $composer.changedInstance(currentViewModel);
            // Each mask isolates one argument's slot, and comparing it with the higher code tests
            // for a reported change. For example, a changed email gives 16384 & 0xe000 = 16384.
            int emailBits = lastDirty & 0xe000;
            int phoneNumberBits = lastDirty & 0x70000;
            int phoneCodeBits = lastDirty & 0x380000;
            int entityIdBits = lastDirty & 0x1c00000;
            int organizationBits = lastDirty & 0xe000000;
            // The non-short-circuit | evaluates every test. A change in any of the five strings or
            // in the view model rebuilds the tag 0 callback.
            boolean acknowledgeInvalid = emailBits == 16384 | viewModelChanged | phoneNumberBits == 131072
                    | phoneCodeBits == 1048576 | entityIdBits == 8388608 | organizationBits == 67108864;
            // The read happens even when the value will be replaced, so the five remembered slots
            // are consumed in the same order on every execution.
            Object acknowledgeCached = $composer.rememberedValue();
            ComposerKey empty = EmptyComposerKey.EMPTY;
            // EMPTY marks a slot that has never been written, as on first composition.
            if (acknowledgeInvalid || acknowledgeCached == empty) {
                acknowledgeCached = new AuthCallbackLambda(currentViewModel, email, phoneNumber, phoneCode, entityId, organizationShortName, 0);
                $composer.updateRememberedValue(acknowledgeCached);
            }
            Action onGovLoginAcknowledgedLambda = (Action) acknowledgeCached;

            // Same inputs as the acknowledge callback, built with tag 1.
            boolean cancelInvalid = $composer.changedInstance(currentViewModel) | emailBits == 16384 | phoneNumberBits == 131072
                    | phoneCodeBits == 1048576 | entityIdBits == 8388608 | organizationBits == 67108864;
            Object cancelCached = $composer.rememberedValue();
            if (cancelInvalid || cancelCached == empty) {
                AuthCallbackLambda created = new AuthCallbackLambda(currentViewModel, email, phoneNumber, phoneCode, entityId, organizationShortName, 1);
                $composer.updateRememberedValue(created);
                cancelCached = created;
            }
            Action onGovLoginCancelledLambda = (Action) cancelCached;

            // Only the view model feeds this action, so string changes keep the cached instance.
            boolean cancelLogoutInvalid = $composer.changedInstance(currentViewModel);
            Object cancelLogoutCached = $composer.rememberedValue();
            if (cancelLogoutInvalid || cancelLogoutCached == empty) {
                cancelLogoutCached = new IndexedAction(26, currentViewModel);
                $composer.updateRememberedValue(cancelLogoutCached);
            }
            Action onCancelLogout = (Action) cancelLogoutCached;

            // Checks the same six inputs as the two callbacks above, only grouped differently, and
            // builds tag 2.
            boolean dismissInvalid = phoneCodeBits == 1048576
                    | (emailBits == 16384 | $composer.changedInstance(currentViewModel) | phoneNumberBits == 131072)
                    | entityIdBits == 8388608 | organizationBits == 67108864;
            Object dismissCached = $composer.rememberedValue();
            if (dismissInvalid || dismissCached == empty) {
                AuthCallbackLambda created = new AuthCallbackLambda(currentViewModel, email, phoneNumber, phoneCode, entityId, organizationShortName, 2);
                $composer.updateRememberedValue(created);
                dismissCached = created;
            }
            Action onDismiss = (Action) dismissCached;

            // Shifting by 6 moves screen's slot from bits 1-3 to bits 7-9, where the test below
            // reads it.
            int shiftedDirty = lastDirty << 6;
            // With the usual codes the bits alone decide: 128 after the shift leaves the bundle
            // valid and 256 invalidates it. changed(screen) is only called when bit 9 of the
            // shifted slot is set.
            boolean actionsInvalid = $composer.changed(state) | $composer.changed(onGovLoginAcknowledgedLambda)
                    | (((shiftedDirty & 0x380 ^ 0x180) <= 256 || !$composer.changed(screen)) && (shiftedDirty & 0x180) != 256 ? false : invalidState)
                    | $composer.changed(onGovLoginCancelledLambda)
                    | $composer.changed(onCancelLogout) | $composer.changed(onDismiss);
            Object actionsCached = $composer.rememberedValue();
            // Rebuilt whenever the state or any callback instance changes, so the bundle's uiState
            // always matches the state read in this execution.
            if (actionsInvalid || actionsCached == empty) {
                MagicLinkLoginActions created = new MagicLinkLoginActions(
                        state, onGovLoginAcknowledgedLambda, screen, onGovLoginCancelledLambda, onCancelLogout, onDismiss
                );
                $composer.updateRememberedValue(created);
                actionsCached = created;
            }
            MagicLinkLoginActions actions = (MagicLinkLoginActions) actionsCached;

            currentBlock = resolvedBlock;
            // The themed content gets events, the sheet state, both navigation callbacks, screen,
            // the actions bundle, modifier and the resolved block; the view model itself is not
            // passed down.
            ColorSchemes.ResetTheme(
                    false, ComposableLambdas.rememberLambda(1029083542, new MagicLinkLoginThemedContent(events, bottomSheetState, navigateToAccessNotCompletedScreen, navigateToIntercomChat, screen, actions, modifier, currentBlock), $composer), $composer, 384
            );
        } else {
            // A skipped execution keeps the caller's block and viewModel, so the restart lambda
            // captures them unchanged.
            $composer.skipToGroupEnd();
            currentBlock = block;
            currentViewModel = viewModel;
        }

        // A null scope means nothing can restart this group, so no callback is registered.
        TargetHandle scope = $composer.endRestartGroup();
        if (scope != null) {
            // Captures the resolved block and view model with the original $changed, so a restart
            // replays this call.
            scope.callback = new MagicLinkLoginContentLambda(
                    screen, bottomSheetState, navigateToIntercomChat, navigateToAccessNotCompletedScreen, email, phoneNumber, phoneCode, entityId, organizationShortName, modifier, currentBlock, currentViewModel, $changed
            );
        }
    }

    /**
     * Shows LogoutDialogContent on a ThemedSurface. dismissAction and modifier are handed to the
     * surface, and the actions bundle goes to the content.
     */
    public static final void LogoutDialogs(
            MagicLinkLoginActions actions,
            AnimatedVisibilityScope modifier,
            ComposeModifier viewModelHolder,
            Action dismissAction,
            Composer $composer,
            int $changed) {
        $composer.startRestartGroup(-2012342531);
        // Four 3-bit slots as above, for actions, modifier, viewModelHolder and dismissAction;
        // only dismissAction is compared by instance.
        int lastDirty = ($composer.changed(actions) ? 4 : 2) | $changed;
        lastDirty |= ($composer.changed(modifier) ? 32 : 16);
        lastDirty |= ($composer.changed(viewModelHolder) ? 256 : 128);
        lastDirty |= ($composer.changedInstance(dismissAction) ? 2048 : 1024);
        // 1171 keeps bit 0 and the low bit of the four slots. 1170 (2+16+128+1024) means all four
        // are unchanged and bit 0 is clear.
        if ($composer.shouldExecute(lastDirty & 1, (lastDirty & 1171) != 1170)) {

            LogoutDialogContent content = new LogoutDialogContent(viewModelHolder, actions, 1);
            ComposableBlock themedContent = ComposableLambdas.rememberLambda(1295209572, content, $composer);

            // Moves slots into the surface's parameter positions. viewModelHolder goes from bits
            // 7-9 down to bits 1-3 (>> 6 & 14), modifier stays at bits 4-6 (& 112), and
            // dismissAction stays at bits 10-12 (& 7168). 0x36180 only touches the slots of the
            // third, fifth and sixth arguments.
            SettingsComposables.ThemedSurface(viewModelHolder, modifier, true, dismissAction, loginScreenComposable, themedContent, $composer.getComposer(), 0x36180 | (lastDirty >> 6 & 14) | (lastDirty & 112) | (lastDirty & 7168));
        } else {
            $composer.skipToGroupEnd();
        }

        TargetHandle scope = $composer.endRestartGroup();

        if (scope != null) {
            // Registers a ScreenLambda over the same four arguments and the original $changed for
            // restarts.
            scope.callback = new ScreenLambda(actions, modifier, viewModelHolder, dismissAction, $changed, 6);
        }
    }
}
