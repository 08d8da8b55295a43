package app.resetpassword;

import androidx.lifecycle.b1_2;
import androidx.lifecycle.h1_2;

import au.a_2;
import au.p_2;

import app.ui3.ScreenLambda;

import app.widget.compat.h_2;
import app.widget.compat.n_2;
import app.widget.compat.s1_2;
import app.widget.compat.s_2;
import app.widget.compat.u2;

import animation.p1_2;

import app.expandable.SettingsComposables;

import app.routes.ScreenRoute;

import app.screens.ComposeContentLambda;

import app.access.w_2;

import reflect.types.FunctionReferenceBase;

import r1.o_2;
import r1.r_2;

import ui.compose.ComposeLambda;

import ui.theme2.ColorSchemes;

import uw.g1_2;
import uw.v0_2;

/**
 * Composables for the password reset screen. themedContent is built once in the static block and
 * shared by every PasswordResetContent call.
 */
public abstract class PasswordResetScreens {
    public static final int defaultLayout = 0;
    public static final int defaultMask = 0;
    public static final n1.b_2 themedContent;

    static {
        ComposeLambda composeLambda = new ComposeLambda(3, (byte) 0);
        themedContent = new n1.b_2(composeLambda, false, -351040213);
    }

    public static final void PasswordResetContent(PasswordResetCallbacks passwordResetCallbacks, p1_2 contentPadding, r_2 composeModifier, a_2 action, s_2 composer, int i) {
        passwordResetCallbacks.getClass();
        contentPadding.getClass();
        action.getClass();
        composer.Z(1902805269);
        // Each parameter owns a three-bit slot starting at bit 1: 4 means changed and 2 means
        // unchanged. Example: all four unchanged gives 2 | 16 | 128 | 1024 = 1170.
        int i1 = (composer.f(passwordResetCallbacks) ? 4 : 2) | i | (composer.f(contentPadding) ? 32 : 16) | (composer.f(composeModifier) ? 256 : 128) | (composer.h(action) ? 2048 : 1024);
        // When all four parameters report unchanged and bit 0 is clear, the masked value equals
        // 1170 and the second argument is false.
        if (composer.O(i1 & 1, (i1 & 0x493) != 1170)) {
            n1.b_2 content = n1.g_2.c(820168458, new ResetPasswordScreen(passwordResetCallbacks, 0), composer);
            // The slots are remapped to ThemedSurface's own argument order. composeModifier moves
            // from bits 7-9 down to bits 1-3, while contentPadding and action keep their slots.
            // 0x36180 sets fixed bits for the third, fifth and sixth arguments.
            SettingsComposables.ThemedSurface(composeModifier, contentPadding, true, action, themedContent, content, composer, (i1 >> 6 & 0xe) | 0x36180 | (i1 & 0x70) | (i1 & 0x1c00));
        } else {
            composer.R();
        }
        s1_2 r = composer.r();
        if (r != null) {
            r.d = new ScreenLambda(passwordResetCallbacks, contentPadding, composeModifier, action, i, 8);
        }
    }

    public static final void PasswordResetScreen(ScreenRoute screenRoute, ScreenRoute screenRoute2, String str, String str2, String str3, p1_2 contentPadding, r_2 composeModifier, ResetPasswordViewModel resetPasswordViewModel, s_2 composer, int i) {
        ResetPasswordViewModel resetPasswordViewModel2;
        r_2 layoutSpacing;
        contentPadding.getClass();
        composer.Z(590433806);
        // 0x580000 sets fixed bits for the modifier slot (bits 19-21) and the view-model slot
        // (from bit 22). These are never compared.
        int f4 = i | (composer.h(screenRoute) ? 4 : 2) | (composer.h(screenRoute2) ? 32 : 16) | (composer.f(str) ? 256 : 128) | (composer.f(str2) ? 2048 : 1024) | (composer.f(str3) ? 16384 : 8192) | (composer.f(contentPadding) ? 131072 : 65536) | 0x580000;
        if (composer.O(f4 & 1, (0x492493 & f4) != 4793490)) {
            composer.T();
            int i2;
            r_2 composeModifier2;
            // The caller's modifier and view model are used only when bit 0 of i is set and
            // composer.y() is false.
            if ((i & 1) != 0 && !composer.y()) {
                composer.R();
                resetPasswordViewModel2 = resetPasswordViewModel;
                // Bits 22-24, the view-model slot, are cleared in both branches. Later checks
                // never read that slot.
                i2 = f4 & 0xfe3fffff;
                composeModifier2 = composeModifier;
            } else {
                // Default view model from the current owner, default modifier.
                composer.Y(1890788296);
                h1_2 owner = r5.a_2.a(composer);
                // Without a ViewModelStoreOwner the function returns here. No restart lambda is
                // registered in that case.
                if (owner == null) {
                    hk.b_2.v("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                }
                zr.e_2 createHiltFactory = w_2.u(owner, composer);
                composer.Y(1729797275);
                q5.c_2 extras = owner instanceof androidx.lifecycle.k_2 ? ((androidx.lifecycle.k_2) owner).d() : q5.a_2.b;
                b1_2 viewModel = bq.d_2.k0(ResetPasswordViewModel.class, owner, createHiltFactory, extras, composer);
                composer.p(false);
                composer.p(false);
                resetPasswordViewModel2 = (ResetPasswordViewModel) viewModel;
                i2 = f4 & 0xfe3fffff;
                composeModifier2 = o_2.a;
            }
            composer.q();
            // uiState is read from the view model's buttonState flow, and its current value is
            // taken once per composition.
            u2 uiState = jq.b_2.i((g1_2) resetPasswordViewModel2.buttonState.stateFlow, composer);
            v0_2 events = resetPasswordViewModel2.events;
            PasswordResetScreenUiState passwordResetScreenUiState = (PasswordResetScreenUiState) uiState.getValue();
            boolean h = composer.h(resetPasswordViewModel2);
            Object L2 = composer.L();
            h_2 empty = n_2.a;
            // The input callbacks are remembered per view model. A new view model, or an empty
            // slot, creates new references.
            if (h || L2 == empty) {
                L2 = new FunctionReferenceBase(0, resetPasswordViewModel2, ResetPasswordViewModel.class, "onNewPasswordInputChange", "onNewPasswordInputChange()V", 0, 25);
                composer.h0(L2);
            }
            a_2 onNewPasswordInputChange = (a_2) (gu.g_2) L2;
            boolean h4 = composer.h(resetPasswordViewModel2);
            Object L3 = composer.L();
            if (h4 || L3 == empty) {
                L3 = new FunctionReferenceBase(0, resetPasswordViewModel2, ResetPasswordViewModel.class, "onConfirmPasswordInputChange", "onConfirmPasswordInputChange()V", 0, 26);
                composer.h0(L3);
            }
            a_2 onConfirmPasswordInputChange = (a_2) (gu.g_2) L3;
            // The submit lambda is rebuilt when the view model changes or when str, str2 or str3
            // is flagged changed. Example: (i2 & 0x380) == 256 means str changed.
            boolean h7 = (i2 & 0x1c00) == 2048 | (composer.h(resetPasswordViewModel2) | (i2 & 0x380) == 256) | (0xe000 & i2) == 16384;
            Object L4 = composer.L();
            if (h7 || L4 == empty) {
                L4 = new ScreenLambda(resetPasswordViewModel2, str, str2, str3, 9);
                composer.h0(L4);
            }
            p_2 function2 = (p_2) L4;
            // State and all three callbacks must be non-null; getClass throws otherwise.
            passwordResetScreenUiState.getClass();
            onNewPasswordInputChange.getClass();
            onConfirmPasswordInputChange.getClass();
            function2.getClass();
            // PasswordResetCallbacks is rebuilt whenever the state or any callback differs. A new
            // uiState value therefore always produces a new instance.
            boolean f5 = composer.f(passwordResetScreenUiState) | composer.f(onNewPasswordInputChange) | composer.f(onConfirmPasswordInputChange) | composer.f(function2);
            Object L5 = composer.L();
            if (f5 || L5 == empty) {
                L5 = new PasswordResetCallbacks(passwordResetScreenUiState, onNewPasswordInputChange, onConfirmPasswordInputChange, function2);
                composer.h0(L5);
            }
            PasswordResetCallbacks callbacks = (PasswordResetCallbacks) L5;
            layoutSpacing = composeModifier2;
            // The flags value 384 has bit 0 clear, so ResetTheme picks the scheme itself and
            // ignores the false.
            ColorSchemes.ResetTheme(false, n1.g_2.c(-581174904, new ComposeContentLambda(events, screenRoute2, callbacks, contentPadding, layoutSpacing, screenRoute, 2), composer), composer, 384);
        } else {
            composer.R();
            layoutSpacing = composeModifier;
            resetPasswordViewModel2 = resetPasswordViewModel;
        }
        s1_2 r = composer.r();
        if (r != null) {
            // The restart passes the resolved modifier and view model, with the original i.
            r.d = new app.organization.ComposeLambda(screenRoute, screenRoute2, str, str2, str3, contentPadding, layoutSpacing, resetPasswordViewModel2, i);
        }
    }
}
