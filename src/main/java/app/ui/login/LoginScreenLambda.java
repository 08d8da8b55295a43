/*
 * Routes one four-argument callback to one of ten Compose bodies, chosen by the int fixed at
 * construction. Seven bodies are navigation destinations for the sign-in, password-reset and
 * two-factor screens. They read route arguments from the NavBackStackEntry's bundle, fall back to
 * a default for each, remember a callback keyed on those values and call the screen. Three bodies
 * are lazy-list rows for intercoms, lockdowns and linked accounts. These fold the index's change
 * state into the incoming flags, skip the row when the composer allows, and otherwise look the
 * item up by index and draw it with remembered handlers and padding that depends on its position.
 */
package app.ui.login;

import android.os.BaseBundle;

import androidx.compose.foundation.q0_2;
import androidx.compose.foundation.layout.a_2;
import androidx.compose.foundation.layout.c_2;

import app.accesspoints2.Intercom;
import app.accesspoints2.LinkedAccount;
import app.accesspoints2.Lockdown;
import app.serializers.UserInfo;
import callbacks.ItemClickLambda;
import androidx.navigation.NavBackStackEntry;
import app.ui.compose.LambdaDispatcher;
import app.expandable.DualModeLambda;
import app.expandable.PassScreens;
import app.expandable.UnlockStatus;
import app.expandable.SettingsComposables;
import flow.LoginFlowLambda;
import functions.Action;
import functions.ErrorHandlerFunction;
import functions.Function1;
import functions.Function2;
import functions.ValueQuadCallback;
import app.background.IntercomCallbacks;
import app.background.IntercomSelector;
import app.background.IntercomsScreenUiState;
import landevia.LandeViaScreens;
import ui.callback.BooleanPairInvoker;
import app.lockdown.LockdownActionHandler;
import app.lockdown.LockdownsScreenHandlers;
import app.magiclink.MagicLandeViaScreenKt;
import androidx.compose.animation.AnimatedContentScope;
import app.auth.twofa.PhoneInputScreens;
import app.phoneverification.PhoneVerificationScreenKt;
import app.resetpassword.PasswordResetScreens;
import app.routes.NavigateUpRef;
import app.routes.PhoneVerificationRef;
import app.routes.SmsTwoFaSetupRef;
import app.routes.TwoFaSetupCompleteRef;
import app.widget.compat.Composer;
import app.widget.compat.ComposerKey;
import app.widget.compat.EmptyComposerKey;
import signin.SignInLambda;
import androidx.compose.runtime.snapshots.SnapshotStateList;
import androidx.compose.runtime.snapshots.SnapshotStateMap;
import app.twofa.TwoFaRequiredScreenKt;
import app.login.twofa.EnterTwoFaCodeScreenKt;
import androidx.compose.ui.Modifier;
import modifier.EmptyModifier;

import java.util.List;

import kotlin.Unit;

/**
 * Runs one of nine bodies chosen by selector; first and second hold the values each body needs,
 * and their types must match that body or the casts throw. Selector 9 and any unlisted value fall
 * to the default body. In the list bodies obj2 is the item index and obj4 the incoming flags; in
 * the others obj is the destination's AnimatedContentScope (the screens' AnimatedVisibilityScope)
 * and obj2 the NavBackStackEntry holding the arguments.
 */
public final class LoginScreenLambda implements ValueQuadCallback {
    /**
     * Fixed for the life of the instance, so each instance always runs the same switch branch on
     * every invoke.
     */
    public final int selector;
    /**
     * Captured value handed to the chosen body; each branch casts it to a different type.
     */
    public final Object second;
    public final Object first;

    /**
     * Note the argument order: obj becomes first, i the selector and obj2 second, so callers pass
     * the selector in the middle.
     */
    public LoginScreenLambda(Object obj, int i, Object obj2) {
        this.selector = i;
        this.first = obj;
        this.second = obj2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        // Shared fallback that several branches overwrite: case 3 stores the shard argument here,
        // case 8 the raw loginType read, and the default branch the reset token. Within one call
        // only one branch runs, so each branch starts from "".
        String str = "";
        switch (this.selector) {
            case 0:
                NavigateUpRef navRoute = (NavigateUpRef) this.first;
                q0_2 q0_2Var = (q0_2) this.second;
                AnimatedContentScope navContext = (AnimatedContentScope) obj;
                Composer composer = (Composer) obj3;
                // Nothing is read from the back stack entry here; the two trailing nulls and 0 are
                // passed unchanged to the screen.
                EnterTwoFaCodeScreenKt.EnterTwoFaCodeScreen(navRoute, q0_2Var, navContext, null, null, composer, 0);
                return Unit.INSTANCE;
            case 1:
                NavigateUpRef navRoute2 = (NavigateUpRef) this.first;
                NavigateUpRef navRoute3 = (NavigateUpRef) this.second;
                AnimatedContentScope navContext2 = (AnimatedContentScope) obj;
                Composer composer2 = (Composer) obj3;
                // Same shape as case 0, but both captured values are route references passed ahead
                // of the animation scope.
                MagicLandeViaScreenKt.MagicLandeViaScreenWithViewModel(navRoute2, navRoute3, navContext2, null, null, composer2, 0);
                return Unit.INSTANCE;
            case 2:
                IntercomCallbacks callbacks = (IntercomCallbacks) this.first;
                SnapshotStateMap permissionStates = (SnapshotStateMap) this.second;
                int intValue3 = (Integer) obj2;
                Composer composer3 = (Composer) obj3;
                int intValue4 = (Integer) obj4;
                // Bits 16 and 32 carry whether the item index changed. When the caller set
                // neither, ask the composer: 32 means the index differs from the last composition
                // and 16 means it is the same.
                if ((intValue4 & 48) == 0) {
                    intValue4 |= composer3.changedInt(intValue3) ? 32 : 16;
                }
                // With the mask 145, the second argument is false only when bits 128 and 16 are
                // set and bit 0 is clear (value 144). For example, flags 144 can let the composer
                // skip the row, while flags 32 (index changed) always draws it. When shouldExecute
                // returns false, skipToGroupEnd keeps the previous output.
                if (composer3.shouldExecute(intValue4 & 1, (intValue4 & 145) != 144)) {
                    IntercomsScreenUiState state = callbacks.source;
                    UserInfo credentials = state.getCredentials();
                    List items = state.getIntercoms().intercoms;
                    // Nothing is drawn for the item until credentials are available
                    if (credentials == null) {
                        // Each branch opens its own replace group with a different key, and each
                        // must be closed with endGroup, so the composer can tell the empty row
                        // from the drawn row.
                        composer3.startReplaceGroup(-1021600227);
                        composer3.endGroup(false);
                    } else {
                        composer3.startReplaceGroup(-1021600226);
                        // The index must be within state.intercoms.intercoms or get throws.
                        Intercom payload2 = (Intercom) items.get(intValue3);
                        // The unlock state is keyed by the intercom's id, not by its position in
                        // the list.
                        UnlockStatus cameraVideo = (UnlockStatus) permissionStates.get(payload2.getIntercomId());
                        // An intercom with no entry in the unlock-state map gets the idle
                        // UnlockStatus.Neutral rather than null.
                        if (cameraVideo == null) {
                            cameraVideo = UnlockStatus.Neutral.INSTANCE;
                        }
                        float topPadding;
                        // Only the first row gets the extra 8 at the top.
                        if (intValue3 == 0) {
                            topPadding = 8;
                        } else {
                            topPadding = 0;
                        }
                        // For a list of three, index 0 gets 8 at the top and 8 at the bottom,
                        // index 1 gets 0 and 8, and index 2 gets 0 and 16. A one-item list gets 8
                        // and 16. The outer call adds 12.
                        Modifier modifier = a_2.n(a_2.p(a_2.p(EmptyModifier.INSTANCE,
                                0.0f, topPadding, 0.0f, 0.0f, 13), 0.0f, 0.0f, 0.0f,
                                intValue3 == items.size() - 1 ? 16.0f : 8.0f, 7), 12, 0.0f, 2);
                        // Remembered values are read in slot order, so the two rememberedValue
                        // calls below must always run in this same order. The selector is rebuilt
                        // only when callbacks changed or the slot is still the EMPTY sentinel.
                        boolean payload = composer3.changed(callbacks);
                        Object lambda2 = composer3.rememberedValue();
                        ComposerKey empty = EmptyComposerKey.EMPTY;
                        if (payload || lambda2 == empty) {
                            lambda2 = new IntercomSelector(callbacks, 1);
                            composer3.updateRememberedValue(lambda2);
                        }
                        Function1 onSelect = (Function1) lambda2;
                        boolean payloadChanged = composer3.changed(callbacks);
                        Object onAction = composer3.rememberedValue();
                        if (payloadChanged || onAction == empty) {
                            // Second slot, also keyed only on callbacks, so a new callbacks object
                            // replaces both handlers together.
                            onAction = new LambdaDispatcher(4, callbacks);
                            composer3.updateRememberedValue(onAction);
                        }
                        // Every item field comes from the same Intercom element, and the unlock
                        // state from the map lookup above.
                        PassScreens.INSTANCE.ProgressChip(state.getCredentials(), payload2.getDeviceModelId(), payload2.getName(), payload2.getIntercomId(), payload2.getCamera(), payload2.getLastOnlineText(), payload2.isOnline(), payload2.isEmergencyPhone(), payload2.getHasCamera(), payload2.getShowUnlock(), onSelect, (ErrorHandlerFunction) onAction, cameraVideo, modifier, composer3.getComposer(), 0);
                        composer3.endGroup(false);
                    }
                } else {
                    composer3.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 3:
                NavigateUpRef navRoute4 = (NavigateUpRef) this.first;
                NavigateUpRef navRoute5 = (NavigateUpRef) this.second;
                AnimatedContentScope navContext3 = (AnimatedContentScope) obj;
                NavBackStackEntry navGraphBuilder3 = (NavBackStackEntry) obj2;
                Composer composer4 = (Composer) obj3;
                NavBackStackEntry backStackEntry = navGraphBuilder3;
                // Each argument is read from a fresh getArguments call. A missing bundle and a
                // missing key both give "".
                BaseBundle bundle = backStackEntry.getArguments();
                String str2;
                if (bundle == null || (str2 = bundle.getString("entityId")) == null) {
                    str2 = "";
                }
                BaseBundle bundle2 = backStackEntry.getArguments();
                String str3;
                if (bundle2 == null || (str3 = bundle2.getString("token")) == null) {
                    str3 = "";
                }
                BaseBundle bundle4 = backStackEntry.getArguments();
                if (bundle4 == null || (str = bundle4.getString("shard")) == null) {
                    str = "";
                }
                // The three strings go in the order entityId, token, shard. An empty string stands
                // for any argument that was absent.
                PasswordResetScreens.PasswordResetScreen(navRoute4, navRoute5, str2, str3, str, navContext3, null, null, composer4, 0);
                return Unit.INSTANCE;
            case 4:
                LockdownsScreenHandlers handlers2 = (LockdownsScreenHandlers) this.first;
                SnapshotStateList selection = (SnapshotStateList) this.second;
                int intValue6 = (Integer) obj2;
                Composer composer5 = (Composer) obj3;
                int intValue7 = (Integer) obj4;
                // Same index change-bit folding as the intercom rows above.
                if ((intValue7 & 48) == 0) {
                    intValue7 |= composer5.changedInt(intValue6) ? 32 : 16;
                }
                if (composer5.shouldExecute(intValue7 & 1, (intValue7 & 145) != 144)) {
                    // The index must be within state.lockdowns, or get throws.
                    Lockdown payload3 = (Lockdown) handlers2.state.lockdowns.get(intValue6);
                    // A row counts as selected when its lockdown id is present in the shared
                    // selection list.
                    boolean contains = selection.contains(payload3.getLockdownId());
                    boolean payload4 = composer5.changed(handlers2);
                    Object lambda3 = composer5.rememberedValue();
                    ComposerKey empty2 = EmptyComposerKey.EMPTY;
                    if (payload4 || lambda3 == empty2) {
                        // Modes 0 and 1 of the same handler type sit in two separate slots, each
                        // rebuilt whenever handlers2 changes.
                        lambda3 = new LockdownActionHandler(handlers2, 0);
                        composer5.updateRememberedValue(lambda3);
                    }
                    Function1 onToggle = (Function1) lambda3;
                    boolean lambda4 = composer5.changed(handlers2);
                    Object lambda = composer5.rememberedValue();
                    if (lambda4 || lambda == empty2) {
                        lambda = new LockdownActionHandler(handlers2, 1);
                        composer5.updateRememberedValue(lambda);
                    }
                    Function1 invoke = (Function1) lambda;
                    // Unlike the two handlers above, this slot has no change key. It is built
                    // once, with the selection list captured at that time, and then reused.
                    Object nVar2 = composer5.rememberedValue();
                    if (nVar2 == empty2) {
                        nVar2 = new kotlinx.serialization.descriptors.a_2(17, selection);
                        composer5.updateRememberedValue(nVar2);
                    }
                    // The position rules match the intercom rows: 8 on top only for index 0, and
                    // 16 at the bottom for the last lockdown, otherwise 8. The outer call adds 8.
                    PassScreens.INSTANCE.SectionContainer(payload3, contains, onToggle, invoke, (Function1) nVar2,
                            a_2.n(a_2.p(a_2.p(c_2.c(EmptyModifier.INSTANCE,
                            1.0f), 0.0f, intValue6 == 0 ? 8.0f : 0.0f, 0.0f, 0.0f, 13), 0.0f, 0.0f, 0.0f,
                            intValue6 == handlers2.state.lockdowns.size() - 1 ? 16.0f : 8.0f, 7), 8, 0.0f, 2), composer5.getComposer(), 24584);
                } else {
                    composer5.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 5:
                List items2 = (List) this.first;
                ErrorHandlerFunction onVerify = (ErrorHandlerFunction) this.second;
                int intValue8 = (Integer) obj2;
                Composer composer6 = (Composer) obj3;
                int intValue9 = (Integer) obj4;
                // Same index change-bit folding as the other list bodies; the result decides both
                // skipping and, below, whether the click handler is rebuilt.
                if ((intValue9 & 48) == 0) {
                    intValue9 |= composer6.changedInt(intValue8) ? 32 : 16;
                }
                if (composer6.shouldExecute(intValue9 & 1, (intValue9 & 145) != 144)) {
                    Modifier fillWidth = c_2.c(EmptyModifier.INSTANCE, 1.0f);
                    // All six fields come from the same element, so the index must be within
                    // items2. The card gets them as the account list's first card does
                    // (SettingsComposables.ItemList): initials, organisation name, id, email.
                    LinkedAccount account = (LinkedAccount) items2.get(intValue8);
                    String initials = account.getInitials();
                    String organizationName = account.getOrganizationName();
                    String organizationId = account.getOrganizationId();
                    String userEmail = account.getUserEmail();
                    boolean isActive = account.isActive();
                    boolean signedIn = account.getSignedIn();
                    // The single | operators make sure every changed check runs, so each slot is
                    // compared on every pass. The last test is true only when the index bits under
                    // 112 read exactly 32, which the folding step sets when changedInt reported a
                    // new index.
                    boolean itemChanged = composer6.changed(onVerify) | composer6.changedInstance(items2) | (intValue9 & 112) == 32;
                    Object onClick = composer6.rememberedValue();
                    if (itemChanged || onClick == EmptyComposerKey.EMPTY) {
                        // The handler captures the index together with onVerify and the list, so
                        // it must be rebuilt whenever any of the three changes, or it would act on
                        // a stale row.
                        onClick = new ItemClickLambda(intValue8, 9, onVerify, items2);
                        composer6.updateRememberedValue(onClick);
                    }
                    // Argument order matters: signedIn comes before the modifier, and isActive
                    // follows the click handler.
                    SettingsComposables.CollapsibleCard(initials, organizationName, organizationId, userEmail, signedIn, fillWidth, (Function2) onClick, isActive, false, composer6.getComposer(), 196608, 256);
                } else {
                    composer6.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 6:
                NavigateUpRef navRoute6 = (NavigateUpRef) this.first;
                androidx.compose.foundation.r0_2 r0_2Var = (androidx.compose.foundation.r0_2) this.second;
                AnimatedContentScope navContext4 = (AnimatedContentScope) obj;
                NavBackStackEntry navGraphBuilder4 = (NavBackStackEntry) obj2;
                Composer composer7 = (Composer) obj3;
                NavBackStackEntry backStackEntry2 = navGraphBuilder4;
                BaseBundle bundle3 = backStackEntry2.getArguments();
                // A missing bundle gives false, and getBoolean also returns false for a missing
                // key, so both flags default to false.
                boolean loginToGov = bundle3 != null ? bundle3.getBoolean("loginToGov") : false;
                BaseBundle bundle5 = backStackEntry2.getArguments();
                boolean linked = bundle5 != null ? bundle5.getBoolean("linkedAccountLogin") : false;
                // Non-short-circuit | so that all three changed calls run and record their values,
                // even when an earlier one already reports a change.
                boolean onLoad = composer7.changed(r0_2Var) | composer7.changedBoolean(loginToGov) | composer7.changedBoolean(linked);
                Object lambda5 = composer7.rememberedValue();
                if (onLoad || lambda5 == EmptyComposerKey.EMPTY) {
                    // The invoker captures the scroll-state object and both flags, which is why
                    // all three are its remember keys.
                    lambda5 = new BooleanPairInvoker(r0_2Var, loginToGov, linked);
                    composer7.updateRememberedValue(lambda5);
                }
                LandeViaScreens.LandeViaScreen(navRoute6, (Action) lambda5, navContext4, null, null, composer7, 0);
                return Unit.INSTANCE;
            case 7:
                NavigateUpRef navRoute7 = (NavigateUpRef) this.first;
                TwoFaSetupCompleteRef loginRoute = (TwoFaSetupCompleteRef) this.second;
                AnimatedContentScope navContext5 = (AnimatedContentScope) obj;
                NavBackStackEntry navGraphBuilder5 = (NavBackStackEntry) obj2;
                Composer composer8 = (Composer) obj3;
                NavBackStackEntry backStackEntry3 = navGraphBuilder5;
                BaseBundle bundle6 = backStackEntry3.getArguments();
                boolean loginViaGov2 = bundle6 != null ? bundle6.getBoolean("loginToGov") : false;
                BaseBundle bundle7 = backStackEntry3.getArguments();
                // A null bundle and a missing key both end in the "password" default below.
                String loginType = bundle7 != null ? bundle7.getString("loginType") : null;
                if (loginType == null) {
                    loginType = "password";
                }
                BaseBundle bundle8 = backStackEntry3.getArguments();
                boolean linked2 = bundle8 != null ? bundle8.getBoolean("linkedAccountLogin") : false;
                // Four keys, matching the four values SignInLambda captures; a change in any one
                // of them rebuilds the callback.
                boolean arg1 = composer8.changed(loginRoute) | composer8.changedBoolean(loginViaGov2) | composer8.changed(loginType) | composer8.changedBoolean(linked2);
                Object lambda6 = composer8.rememberedValue();
                if (arg1 || lambda6 == EmptyComposerKey.EMPTY) {
                    lambda6 = new SignInLambda(loginRoute, loginViaGov2, loginType, linked2);
                    composer8.updateRememberedValue(lambda6);
                }
                PhoneVerificationScreenKt.PhoneVerificationScreen(navRoute7, (au.a_2) lambda6, navContext5, null, null, composer8, 0);
                return Unit.INSTANCE;
            case 8:
                NavigateUpRef navRoute8 = (NavigateUpRef) this.first;
                PhoneVerificationRef loginTypeRoute = (PhoneVerificationRef) this.second;
                AnimatedContentScope navContext6 = (AnimatedContentScope) obj;
                NavBackStackEntry navGraphBuilder6 = (NavBackStackEntry) obj2;
                Composer composer9 = (Composer) obj3;
                NavBackStackEntry backStackEntry4 = navGraphBuilder6;
                BaseBundle bundle9 = backStackEntry4.getArguments();
                // Same false defaults as the other branches, written here with && instead of the
                // conditional operator.
                boolean loginToGov2 = bundle9 != null && bundle9.getBoolean("loginToGov");
                BaseBundle bundle10 = backStackEntry4.getArguments();
                // getString may store null into str, in which case the conditional still yields
                // "password". str is not read again in this branch.
                String loginType2 = (bundle10 == null || (str = bundle10.getString("loginType")) == null) ? "password" : str;
                BaseBundle bundle11 = backStackEntry4.getArguments();
                boolean linked3 = bundle11 != null && bundle11.getBoolean("linkedAccountLogin");
                // Keys line up one to one with the four values DualModeLambda captures.
                boolean onTwoFa = composer9.changed(loginTypeRoute) | composer9.changedBoolean(loginToGov2) | composer9.changed(loginType2) | composer9.changedBoolean(linked3);
                Object lambda7 = composer9.rememberedValue();
                if (onTwoFa || lambda7 == EmptyComposerKey.EMPTY) {
                    lambda7 = new DualModeLambda(loginTypeRoute, loginToGov2, loginType2, linked3);
                    composer9.updateRememberedValue(lambda7);
                }
                // The remembered callback is passed to the phone number screen as a two-argument
                // function.
                PhoneInputScreens.PhoneNumberScreen(navRoute8, (Function2) lambda7, navContext6, null, null, composer9, 0);
                return Unit.INSTANCE;
            default:
                // Selector values 9 and above, and any negative value, land here, so the captured
                // values must be these two route types.
                NavigateUpRef navRoute9 = (NavigateUpRef) this.first;
                SmsTwoFaSetupRef resetTokenRoute = (SmsTwoFaSetupRef) this.second;
                AnimatedContentScope navContext7 = (AnimatedContentScope) obj;
                NavBackStackEntry navGraphBuilder7 = (NavBackStackEntry) obj2;
                Composer composer10 = (Composer) obj3;
                NavBackStackEntry backStackEntry5 = navGraphBuilder7;
                BaseBundle bundle12 = backStackEntry5.getArguments();
                boolean loginToGov3 = bundle12 != null ? bundle12.getBoolean("loginToGov") : false;
                BaseBundle bundle13 = backStackEntry5.getArguments();
                String loginType3 = bundle13 != null ? bundle13.getString("loginType") : null;
                if (loginType3 == null) {
                    loginType3 = "password";
                }
                BaseBundle bundle14 = backStackEntry5.getArguments();
                // When the token is absent, str keeps its "" start value, so LoginFlowLambda never
                // receives a null token.
                String resetToken = bundle14 != null ? bundle14.getString("resetToken") : null;
                if (resetToken != null) {
                    str = resetToken;
                }
                BaseBundle bundle15 = backStackEntry5.getArguments();
                boolean linked4 = bundle15 != null ? bundle15.getBoolean("linkedAccountLogin") : false;
                // Five keys, one for each value LoginFlowLambda captures, including the token
                // string.
                boolean onVerificationComplete = composer10.changed(resetTokenRoute) | composer10.changedBoolean(loginToGov3) | composer10.changed(loginType3) | composer10.changed(str) | composer10.changedBoolean(linked4);
                Object lambda8 = composer10.rememberedValue();
                if (onVerificationComplete || lambda8 == EmptyComposerKey.EMPTY) {
                    // The new instance is stored before it is assigned to lambda8, and later
                    // passes reuse it until one of the five keys changes.
                    LoginFlowLambda obj10 = new LoginFlowLambda(resetTokenRoute, loginToGov3, loginType3, str, linked4);
                    composer10.updateRememberedValue(obj10);
                    lambda8 = obj10;
                }
                // Like the other destinations, the screen gets the route, the remembered callback
                // and the animation scope, followed by two nulls and 0.
                TwoFaRequiredScreenKt.TwoFaRequiredScreen(navRoute9, (au.a_2) lambda8, navContext7, null, null, composer10, 0);
                return Unit.INSTANCE;
        }
    }
}
