package app.login.twofa;

import app.accesspoints.ActionInvoker;

import app.ui.ActionHandler;

import androidx.compose.foundation.q0_2;
import androidx.lifecycle.b1_2;
import androidx.lifecycle.h1_2;

import app.expandable.SettingsComposables;

import app.widget.compat.n_2;
import app.widget.compat.s1_2;
import app.widget.compat.s_2;
import app.widget.compat.u2;

import app.access.w_2;

import r1.o_2;
import r1.r_2;

import routes.ScreenVariant;

import app.screens.ComposeActionLambda;
import app.screens.ComposeContentLambda;

import ui.theme2.ColorSchemes;

import animation.p1_2;

import app.ui3.ScreenLambda;
import ui.SharedScreenLambda;

import uw.g1_2;
import uw.v0_2;

public abstract class EnterTwoFaCodeScreenKt {
    public static final int stable = 0;
    public static final int singletonsStable = 0;
    public static final n1.b_2 sharedContent;

    static {
        SharedScreenLambda sharedScreenLambda = new SharedScreenLambda(13);
        sharedContent = new n1.b_2(sharedScreenLambda, false, -570982347);
    }

    public static final void EnterTwoFaCodeContent(final EnterTwoFaCodeCallbacks enterTwoFaCodeCallbacks, final p1_2 innerPadding, final r_2 modifier, final au.a_2 action, s_2 composer, final int changed) {
        composer.Z(-1113934231);
        // Each parameter gets a three-bit slot: 4 or 2 for the callbacks, 32 or 16 for
        // innerPadding, 256 or 128 for modifier, and 2048 or 1024 for action.
        int dirty = (composer.f(enterTwoFaCodeCallbacks) ? 4 : 2) | changed | (composer.f(innerPadding) ? 32 : 16) | (composer.f(modifier) ? 256 : 128) | (composer.h(action) ? 2048 : 1024);
        // The condition is false only when bit 0 is clear and the slots hold exactly their low
        // values 2, 16, 128 and 1024, which sum to 1170.
        if (composer.O(dirty & 1, (dirty & 1171) != 1170)) {
            n1.b_2 content = n1.g_2.c(-1572038218, new TwoFaScreenLambda(enterTwoFaCodeCallbacks, 1), composer);
            // (dirty >> 6) & 14 moves modifier's slot down to slot 0, matching ScreenLayout's
            // first parameter. dirty & 112 and dirty & 7168 keep innerPadding and action in place,
            // and 221568 fills the fixed arguments.
            SettingsComposables.ScreenLayout(modifier, innerPadding, true, action, sharedContent, content, composer, (dirty >> 6) & 14 | 221568 | (dirty & 112) | (dirty & 7168));
        } else {
            composer.R();
        }
        s1_2 scope = composer.r();
        if (scope != null) {
            // The stored lambda gets the caller's original changed flags, not dirty.
            scope.d = new ScreenLambda(enterTwoFaCodeCallbacks, innerPadding, modifier, action, changed, 4);
        }
    }

    public static final void EnterTwoFaCodeScreen(final ScreenVariant screenVariant, final q0_2 scrollState, final p1_2 innerPadding, r_2 modifier, TwoFaViewModel twoFaViewModel, s_2 composer, int changed) {
        TwoFaViewModel twoFaViewModel2;
        r_2 modifier2;
        b1_2 viewModel;
        composer.Z(-1060766827);
        // modifier and twoFaViewModel are never compared; the constant 11264 is ORed in for them
        // instead.
        int dirty = changed | (composer.h(screenVariant) ? 4 : 2) | (composer.h(scrollState) ? 32 : 16) | (composer.f(innerPadding) ? 256 : 128) | 11264;
        // 9362 is 2 + 16 + 128 + 1024 + 8192, so the body is skipped only when every slot holds
        // its low value and bit 0 is clear.
        if (composer.O(dirty & 1, (dirty & 9363) != 9362)) {
            composer.T();
            // The caller's twoFaViewModel and modifier are used only on this path. Otherwise the
            // view model is looked up from the owner and modifier is reset to o_2.a.
            if ((changed & 1) != 0 && !composer.y()) {
                composer.R();
                twoFaViewModel2 = twoFaViewModel;
                modifier2 = modifier;
            } else {
                composer.Y(1890788296);
                h1_2 owner = r5.a_2.a(composer);
                // With no owner the function returns before composer.q() and before the scope
                // assignment at the end.
                if (owner == null) {
                    hk.b_2.v("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                }
                zr.e_2 factory = w_2.u(owner, composer);
                composer.Y(1729797275);
                // Owners that are androidx.lifecycle.k_2 supply their own creation extras; all
                // others use q5.a_2.b.
                q5.c_2 creationExtras = owner instanceof androidx.lifecycle.k_2 ? ((androidx.lifecycle.k_2) owner).d() : q5.a_2.b;
                viewModel = bq.d_2.k0(TwoFaViewModel.class, owner, factory, creationExtras, composer);
                composer.p(false);
                composer.p(false);
                twoFaViewModel2 = (TwoFaViewModel) viewModel;
                modifier2 = o_2.a;
            }
            composer.q();
            final TwoFaViewModel twoFaViewModel3 = twoFaViewModel2;
            final r_2 modifier3 = modifier2;
            u2 uiState = jq.b_2.i((g1_2) twoFaViewModel2.uiState.flow, composer);
            final v0_2 stateFlow = twoFaViewModel2.stateFlow;
            final EnterTwoFaCodeScreenUiState enterTwoFaCodeScreenUiState = (EnterTwoFaCodeScreenUiState) uiState.getValue();
            // Each handler is rebuilt only when composer.h reports a change or the slot still
            // holds n_2.a. Otherwise the stored instance is reused.
            boolean sendSmsChanged = composer.h(twoFaViewModel3);
            Object sendSmsValue = composer.L();
            f1.h_2 empty = n_2.a;
            if (sendSmsChanged || sendSmsValue == empty) {
                ActionInvoker sendSmsInvoker = new ActionInvoker(0, twoFaViewModel3, TwoFaViewModel.class, "onSendSmsCode", "onSendSmsCode()V", 0, 5);
                composer.h0(sendSmsInvoker);
                sendSmsValue = sendSmsInvoker;
            }
            final au.a_2 onSendSmsCode = (au.a_2) sendSmsValue;
            boolean logInChanged = composer.h(twoFaViewModel3);
            Object logInValue = composer.L();
            if (logInChanged || logInValue == empty) {
                ActionHandler logInHandler = new ActionHandler(1, twoFaViewModel3, TwoFaViewModel.class, "onLogInClick", "onLogInClick(Ljava/lang/String;)V", 0, 21);
                composer.h0(logInHandler);
                logInValue = logInHandler;
            }
            final au.l_2 onLogInClick = (au.l_2) logInValue;
            boolean codeInputChanged = composer.h(twoFaViewModel3);
            Object codeInputValue = composer.L();
            if (codeInputChanged || codeInputValue == empty) {
                codeInputValue = new ActionInvoker(0, twoFaViewModel3, TwoFaViewModel.class, "onCodeInputChange", "onCodeInputChange()V", 0, 6);
                composer.h0(codeInputValue);
            }
            final au.a_2 onCodeInputChange = (au.a_2) codeInputValue;
            // The four checks are joined with | rather than ||, so every composer.f call runs. Any
            // change rebuilds the callbacks with the latest state.
            boolean callbacksChanged = composer.f(enterTwoFaCodeScreenUiState) | composer.f(onSendSmsCode) | composer.f(onLogInClick) | composer.f(onCodeInputChange);
            Object callbacksValue = composer.L();
            if (callbacksChanged || callbacksValue == empty) {
                EnterTwoFaCodeCallbacks enterTwoFaCodeCallbacks = new EnterTwoFaCodeCallbacks(enterTwoFaCodeScreenUiState, onSendSmsCode, onLogInClick, onCodeInputChange);
                composer.h0(enterTwoFaCodeCallbacks);
                callbacksValue = enterTwoFaCodeCallbacks;
            }
            final EnterTwoFaCodeCallbacks enterTwoFaCodeCallbacks2 = (EnterTwoFaCodeCallbacks) callbacksValue;
            ColorSchemes.ResetTheme(false, n1.g_2.c(-25541413, new ComposeContentLambda(stateFlow, scrollState, enterTwoFaCodeCallbacks2, innerPadding, modifier3, screenVariant, 1), composer), composer, 384);
        } else {
            composer.R();
            twoFaViewModel2 = twoFaViewModel;
            modifier2 = modifier;
        }
        r_2 modifier4 = modifier2;
        TwoFaViewModel twoFaViewModel4 = twoFaViewModel2;
        s1_2 scope = composer.r();
        if (scope != null) {
            scope.d = new ComposeActionLambda((Object) screenVariant, (Object) scrollState, (Object) innerPadding, modifier4, (Object) twoFaViewModel4, changed, 1);
        }
    }
}
