/*
 * Composables for the enter-email login step. LoginContent takes an EnterEmailViewModel2, passed
 * in or resolved from the current store owner, and collects its ui state. It caches callbacks
 * bound to the view model's handlers and bundles them into EnterEmailScreenParams. These go, with
 * the event channel and the caller's callbacks, to a ScreenStateLambda under Theme.SetContent.
 * ViewModelHost renders a scaffold for such params and launches an input effect, ConfirmDialog
 * shows an alert with two actions, and TopBar draws a title. Each starts a restart group, builds a
 * dirty mask, runs or skips its body, then installs a block that repeats the call.
 */
package app.login;

import android.content.Context;

import androidx.compose.foundation.b2_2;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.h1_2;

import actions.IndexedAction;

import animation.NullWrappedHeaderMetadataSerializer;

import errors.Failures;

import extras.CreationData;
import extras.EmptyCreationData;

import kotlinx.coroutines.flow.MutableSharedFlow;

import functions.Action;
import functions.ValueCallback;
import functions.ValuePairCallback;
import functions.ValueSupplier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import lambdas.ComposableBlock;
import lambdas.ComposableBlocks;

import material.ColorLocals;
import material.Dialogs;
import material.Palette;
import material.TextComposables;

import modifier.EmptyModifier;

import owners.StoreOwners;

import recompose.RestartCallback;

import refs.UnaryReference;

import runtime.Effects;
import runtime.EmptyValue;
import runtime.LocalValue;
import runtime.Remembered;
import runtime.RestartScope;
import runtime.ValueHolder;

import scaffold.ScreenScaffold;

import scope.InjectionScope;

import shared.SharedScreens;

import state.StateCollectors;

import support.ViewModelSupport;

import text.RichText;
import text.TextStyling;

import theme.Theme;

import typography.TypeScale;

import ui.ComposeModifier;

import app.widget.compat.Composer;

public abstract class LoginScreen {
    public static final int NO_FLAGS = 0;
    public static final int INITIAL_FLAGS;

    static {
        INITIAL_FLAGS = 0;
    }

    /**
     * Header slot that ViewModelHost passes to ScreenScaffold.render.
     */
    public static final ComposableBlock headerContent = new ComposableBlock(new b2_2(1), false, -1022857008);
    public static final ComposableBlock primaryContent = new ComposableBlock(new LoginSlotContent(0), false, -1874433093);
    public static final ComposableBlock secondaryContent = new ComposableBlock(new LoginSlotContent(1), false, -1536145543);

    public static final void LoginContent(Function1 onContinue, Function1 onClose, Function1 onBack, Function0 onLoginClick, Function0 onLogoutClick, Function0 onSwitchToLogin, Function1 onCommand, NullWrappedHeaderMetadataSerializer flags, ComposeModifier modifier, EnterEmailViewModel2 viewModel, Composer composer, int changed) {
        composer.startRestartGroup(2142379413);
        // Each argument owns three bits, starting at bit 1. The lowest bit of its group (2, 16,
        // 128, ...) marks it unchanged, and the next bit (4, 32, 256, ...) marks it changed.
        int dirty = (composer.changedInstance(onContinue) ? 4 : 2) | changed | (composer.changedInstance(onClose) ? 32 : 16)
                | (composer.changedInstance(onBack) ? 256 : 128) | (composer.changedInstance(onLoginClick) ? 2048 : 1024);
        // onLogoutClick is compared only when the caller left bits 0x6000 empty; otherwise its
        // bits come from changed. 0x16000000 fills the groups of the last two arguments with fixed
        // bits.
        int dirtyAll = ((changed & 0x6000) == 0 ? dirty | (composer.changedInstance(onLogoutClick) ? 16384 : 8192) : dirty)
                | (composer.changedInstance(onSwitchToLogin) ? 131072 : 65536)
                | (composer.changedInstance(onCommand) ? 1048576 : 524288) | (composer.changed(flags) ? 8388608 : 4194304) | 0x16000000;
        EnterEmailViewModel2 emailViewModel;
        ComposeModifier composable;
        // The mask takes bit 0 plus the lowest bit of each group, so the body may skip only when
        // every group reads unchanged. Example: changed 0 and no changed instance give 0x12492492
        // plus 0x4000000, which masks to 306783378, so it may skip. Any changed callback reads 4
        // in its group, clearing the low bit and forcing a run.
        if (composer.shouldExecute(dirtyAll & 1, (0x12492493 & dirtyAll) != 306783378)) {
            composer.startDefaults();
            // When bit 0 of changed is set and the composer does not report defaults invalid, the
            // given modifier and view model are kept.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                composable = modifier;
                emailViewModel = viewModel;
            } else {
                // Default view model, resolved from the current store owner.
                composer.startReplaceGroup(1890788296);
                h1_2 owner = StoreOwners.current(composer);
                // If there is no store owner, the failure is reported and the call returns
                // straight away.
                if (owner == null) {
                    Failures.report("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                }
                InjectionScope scope = SharedScreens.currentScope(owner, composer);
                composer.startReplaceGroup(1729797275);
                // The creation data is d() of the owner when it is a k_2, and EmptyCreationData
                // otherwise.
                CreationData creationData = owner instanceof androidx.lifecycle.k_2 ? ((androidx.lifecycle.k_2) owner).d() : EmptyCreationData.INSTANCE;
                ViewModel resolved = ViewModelSupport.resolveViewModel(EnterEmailViewModel2.class, owner, scope, creationData, composer);
                // The inner group is ended before the outer one, the reverse of the order they
                // were started.
                composer.endReplaceGroup(false);
                composer.endReplaceGroup(false);
                emailViewModel = (EnterEmailViewModel2) resolved;
                composable = EmptyModifier.INSTANCE;
            }
            composer.endDefaults();
            // uiState is collected into a holder, and its current value is read once here.
            ValueHolder uiStateHolder = StateCollectors.collect(emailViewModel.stateHolder.uiState, composer);
            MutableSharedFlow eventChannel = emailViewModel.eventChannel;
            EnterEmailScreenUiState value = (EnterEmailScreenUiState) uiStateHolder.getValue();
            boolean changed1 = composer.changedInstance(emailViewModel);
            // Each cached callback below is keyed only on the view model instance and is rebuilt
            // when that instance changes or its slot is still empty. The rememberedValue and
            // updateRememberedValue pairs consume slots by position, so adding, removing or
            // reordering these blocks changes which cached object each one reads.
            Object cached1 = composer.rememberedValue();
            EmptyValue empty = Remembered.EMPTY;
            if (changed1 || cached1 == empty) {
                // onNextClick takes a single String, as its descriptor shows.
                cached1 = new UnaryReference(1, emailViewModel, EnterEmailViewModel2.class, "onNextClick", "onNextClick(Ljava/lang/String;)V", 0, 2);
                composer.updateRememberedValue(cached1);
            }
            ValueCallback onNextClick = (ValueCallback) cached1;
            boolean changed2 = composer.changedInstance(emailViewModel);
            Object cached2 = composer.rememberedValue();
            if (changed2 || cached2 == empty) {
                cached2 = new UnaryReference(1, emailViewModel, EnterEmailViewModel2.class, "onEmailInputChange", "onEmailInputChange(Ljava/lang/String;)V", 0,
                        3);
                composer.updateRememberedValue(cached2);
            }
            ValueCallback onEmailInputChange = (ValueCallback) cached2;
            boolean changed3 = composer.changedInstance(emailViewModel);
            Object cached3 = composer.rememberedValue();
            if (changed3 || cached3 == empty) {
                // The remaining handlers take no arguments, per their ()V descriptors, and each is
                // cast to ValueSupplier.
                cached3 = new androidx.compose.foundation.q0_2(0, emailViewModel, EnterEmailViewModel2.class, "onLoginToGovClick",
                        "onLoginToGovClick()V", 0, 1);
                composer.updateRememberedValue(cached3);
            }
            ValueSupplier onLoginToGovClick = (ValueSupplier) cached3;
            boolean changed4 = composer.changedInstance(emailViewModel);
            Object cached4 = composer.rememberedValue();
            if (changed4 || cached4 == empty) {
                cached4 = new androidx.compose.foundation.q0_2(0, emailViewModel, EnterEmailViewModel2.class, "onSwitchToGovClick",
                        "onSwitchToGovClick()V", 0, 2);
                composer.updateRememberedValue(cached4);
            }
            ValueSupplier onSwitchToGovClick = (ValueSupplier) cached4;
            boolean changed5 = composer.changedInstance(emailViewModel);
            Object cached5 = composer.rememberedValue();
            if (changed5 || cached5 == empty) {
                cached5 = new androidx.compose.foundation.q0_2(0, emailViewModel, EnterEmailViewModel2.class, "onSwitchToNonGovClick",
                        "onSwitchToNonGovClick()V", 0, 3);
                composer.updateRememberedValue(cached5);
            }
            ValueSupplier onSwitchToNonGovClick = (ValueSupplier) cached5;
            boolean changed6 = composer.changedInstance(emailViewModel);
            Object cached6 = composer.rememberedValue();
            if (changed6 || cached6 == empty) {
                cached6 = new androidx.compose.foundation.q0_2(0, emailViewModel, EnterEmailViewModel2.class, "onAcknowledgeGovLoginTermsClick",
                        "onAcknowledgeGovLoginTermsClick()V", 0, 4);
                composer.updateRememberedValue(cached6);
            }
            ValueSupplier onAcknowledgeGovLoginTermsClick = (ValueSupplier) cached6;
            boolean changed7 = composer.changedInstance(emailViewModel);
            Object cached7 = composer.rememberedValue();
            if (changed7 || cached7 == empty) {
                cached7 = new androidx.compose.foundation.q0_2(0, emailViewModel, EnterEmailViewModel2.class, "onRejectGovLoginTermsClick",
                        "onRejectGovLoginTermsClick()V", 0, 5);
                composer.updateRememberedValue(cached7);
            }
            ValueSupplier onRejectGovLoginTermsClick = (ValueSupplier) cached7;
            boolean changed8 = composer.changedInstance(emailViewModel);
            Object cached8 = composer.rememberedValue();
            if (changed8 || cached8 == empty) {
                cached8 = new androidx.compose.foundation.q0_2(0, emailViewModel, EnterEmailViewModel2.class, "onConfirmLogout", "onConfirmLogout()V",
                        0, 6);
                composer.updateRememberedValue(cached8);
            }
            ValueSupplier onConfirmLogout = (ValueSupplier) cached8;
            boolean changed9 = composer.changedInstance(emailViewModel);
            Object cached9 = composer.rememberedValue();
            if (changed9 || cached9 == empty) {
                cached9 = new androidx.compose.foundation.q0_2(0, emailViewModel, EnterEmailViewModel2.class, "onCancelLogout", "onCancelLogout()V", 0,
                        7);
                composer.updateRememberedValue(cached9);
            }
            ValueSupplier onCancelLogout = (ValueSupplier) cached9;
            // The params bundle is rebuilt when the ui state value or one of the checked callbacks
            // differs. The non-short-circuit | means every comparison runs on every pass.
            boolean paramsChanged = composer.changed(value) | composer.changed(onNextClick) | composer.changed(onEmailInputChange)
                    | composer.changed(onLoginToGovClick) | composer.changed(onSwitchToGovClick) | composer.changed(onSwitchToNonGovClick)
                    | composer.changed(onAcknowledgeGovLoginTermsClick) | composer.changed(onConfirmLogout) | composer.changed(onCancelLogout);
            Object cachedParams = composer.rememberedValue();
            if (paramsChanged || cachedParams == empty) {
                cachedParams = new EnterEmailScreenParams(value, onNextClick, onEmailInputChange, onLoginToGovClick, onSwitchToGovClick,
                        onSwitchToNonGovClick, onAcknowledgeGovLoginTermsClick, onRejectGovLoginTermsClick, onConfirmLogout, onCancelLogout);
                composer.updateRememberedValue(cachedParams);
            }
            EnterEmailScreenParams params = (EnterEmailScreenParams) cachedParams;
            // The content block is remembered under a fixed key. It captures the event channel,
            // the caller's callbacks, the params bundle, flags and the modifier in effect.
            Theme.SetContent(false, ComposableBlocks.rememberBlock(1045992795, new ScreenStateLambda(eventChannel, onContinue, onClose, onBack,
                    onLoginClick, onLogoutClick, params, flags, composable, onSwitchToLogin, onCommand), composer), composer, 384);
        } else {
            composer.skipToGroupEnd();
            composable = modifier;
            emailViewModel = viewModel;
        }
        // The restart block gets the modifier and view model actually used in this pass, resolved
        // defaults included, plus the original changed mask.
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.restartBlock = new ScreenLambda(onContinue, onClose, onBack, onLoginClick, onLogoutClick, onSwitchToLogin, onCommand, flags, composable, emailViewModel, changed);
        }
    }

    public static final void ViewModelHost(EnterEmailScreenParams uiParams, NullWrappedHeaderMetadataSerializer flags, ComposeModifier modifier, Function0 onBack, Function1 onCommand, Composer composer, int changed) {
        composer.startRestartGroup(908901484);
        // uiParams and flags are always compared; modifier, onBack and onCommand are compared only
        // when the caller left their bits empty.
        int dirty = (composer.changed(uiParams) ? 4 : 2) | changed | (composer.changed(flags) ? 32 : 16);
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(modifier) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changedInstance(onBack) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changedInstance(onCommand) ? 16384 : 8192;
        }
        // Mask 0x2493 checks bit 0 and the lowest bit of the five argument groups. 9362 (0x2492)
        // means all five read unchanged and no run is forced.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x2493) != 9362)) {
            Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            // The effect object is rebuilt when uiParams or the context changes, and
            // launchedEffect itself is keyed on Unit.
            boolean keysChanged = composer.changed(uiParams) | composer.changedInstance(context);
            Object effect = composer.rememberedValue();
            if (keysChanged || effect == Remembered.EMPTY) {
                effect = new EmailInputEffect(uiParams, context, null);
                composer.updateRememberedValue(effect);
            }
            Effects.launchedEffect((kotlin.jvm.functions.Function2) effect, composer, Unit.INSTANCE);
            // True for every login intent other than the plain enter-email screen (adding an
            // account, staging), which can go back.
            boolean pastStart = !uiParams.state.loginIntentState.equals(EmailFieldFocus.INSTANCE);
            ComposableBlock body = ComposableBlocks.rememberBlock(-1580841071, new EmailLoginContent(uiParams, context, onCommand, 0), composer);
            // The mask remaps groups onto render's parameters. Modifier bits 7-9 move down to 1-3,
            // flags bits 4-6 and onBack bits 10-12 stay in place, and 0x36000 fills the header and
            // body groups. pastStart, the third argument, gets no bits.
            ScreenScaffold.render(modifier, flags, pastStart, onBack, headerContent, body, composer, dirty >> 6 & 0xe | 0x36000 | dirty & 0x70 | dirty & 0x1c00);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.restartBlock = new DispatchLambda(uiParams, flags, modifier, onBack, onCommand, changed, 0);
        }
    }

    public static final void ConfirmDialog(Action onConfirmLogin, Action onConfirmSwitch, String title, String subtitle, Composer composer, int changed) {
        composer.startRestartGroup(875249696);
        // All four arguments are compared on every call, whatever bits the caller passed.
        int dirty = changed | (composer.changedInstance(onConfirmLogin) ? 4 : 2) | (composer.changedInstance(onConfirmSwitch) ? 32 : 16)
                | (composer.changed(title) ? 256 : 128) | (composer.changed(subtitle) ? 2048 : 1024);
        // Skipping needs bit 0 clear and all four argument groups reading unchanged, which gives
        // 0x492.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            LocalValue paletteLocal = ColorLocals.LOCAL_PALETTE;
            // The palette local is read twice, once for each tone.
            long containerColor = ((Palette) composer.consume(paletteLocal)).backgroundTone;
            long textColor = ((Palette) composer.consume(paletteLocal)).bodyTextTone;
            float elevation = 3;
            Object onDismiss = composer.rememberedValue();
            // The dismiss action has no key, so it is created once and reused for as long as this
            // slot lives.
            if (onDismiss == Remembered.EMPTY) {
                onDismiss = new IndexedAction(15);
                composer.updateRememberedValue(onDismiss);
            }
            // Each action and each string is wrapped in its own remembered block under a fixed
            // key. The alert receives onDismiss, these four blocks, both tones and the elevation
            // of 3.
            Dialogs.alert((ValueSupplier) onDismiss, ComposableBlocks.rememberBlock(387922136, new LoginScreenContent(0, onConfirmLogin), composer), null,
                    ComposableBlocks.rememberBlock(726209686, new LoginScreenContent(1, onConfirmSwitch), composer),
                    ComposableBlocks.rememberBlock(1064497236, new TextLabelContent(title, 0, (byte) 0), composer),
                    ComposableBlocks.rememberBlock(1233641011, new TextLabelContent(subtitle, 1, (byte) 0), composer), null, containerColor, 0L, 0L,
                    textColor, elevation, null, composer, 1772598, 384, 9876);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.restartBlock = new DualActionDispatch(onConfirmLogin, onConfirmSwitch, title, subtitle, changed, 0);
        }
    }

    public static final void TopBar(androidx.compose.ui.Modifier modifier, androidx.compose.ui.text.AnnotatedString title, Composer composer, int changed) {
        composer.startRestartGroup(-1128249133);
        // title is always compared; modifier is compared only when the caller's 0x6 bits are
        // empty.
        int dirty = changed | (composer.changed(title) ? 32 : 16);
        if ((changed & 0x6) == 0) {
            dirty |= composer.changed(modifier) ? 4 : 2;
        }
        // The modifier and title bits decide the skip. The body is
        // skipped when bits 0x13 equal 0x12.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            TextStyling style = TypeScale.current(composer).titleStyle;
            // The last mask swaps the two groups. Title bits 4-6 move to 1-3 for the RichText
            // argument, and modifier bits 1-3 move to 4-6 for the modifier argument.
            TextComposables.text(new RichText(title), modifier, ((Palette) composer.consume(ColorLocals.LOCAL_PALETTE)).titleTextTone, 0L, 0L, null, 0L, 0, false, 0, 0,
                    null, null, style, composer, dirty >> 3 & 0xe | dirty << 3 & 0x70, 262136);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            // The restart callback keeps the original changed mask along with the modifier and
            // title.
            restartScope.restartBlock = new RestartCallback(changed, 3, modifier, title);
        }
    }
}
