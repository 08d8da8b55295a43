package app.magiclink;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStoreOwner;

import app.accesspoints.ActionInvoker;
import app.expandable.SettingsComposables;
import app.routes.ResponseStatus;
import app.screens.ComposeActionLambda;

import app.ui3.m3_2;

import app.widget.compat.h_2;
import app.widget.compat.n_2;
import app.widget.compat.s1_2;
import app.widget.compat.s_2;

import n1.g_2;

import app.access.w_2;

import r1.o_2;
import r1.r_2;

import animation.p1_2;

import ui.theme2.ColorSchemes;

import uw.g1_2;

public abstract class MagicLandeViaScreenKt {
    /**
     * Shared lambda passed as ThemedSurface's fifth argument; it is built once and reused on every
     * call.
     */
    public static final n1.b_2 contentLambda = new n1.b_2(new m3_2(15), false, -61224665);

    public static final void MagicLandeViaScreen(final MagicLandeViaScreenModel model, final p1_2 surfaceColor,
            r_2 composeModifier, final ResponseStatus responseStatus, final au.a_2 action, s_2 composer, int i) {
        composer.Z(-1837398983);
        // Each argument gets a two-value code, 2/4, 16/32, 128/256, 1024/2048 and 8192/16384,
        // OR-ed into the caller's bits in i.
        int flags = i | (composer.f(model) ? 4 : 2) | (composer.f(surfaceColor) ? 32 : 16) | (composer.f(composeModifier) ? 256 : 128)
                | (composer.h(responseStatus) ? 2048 : 1024) | (composer.h(action) ? 16384 : 8192);
        // Mask 0x2493 against 9362 (0x2492) holds only when bit 0 is clear and every argument took
        // its lower code. Only then is the body skipped.
        if (composer.O(flags & 1, (flags & 0x2493) != 9362)) {
            n1.b_2 composableLambda = g_2.c(-533222074, new LandeViaContent(composeModifier, model, responseStatus, 0), composer);
            // The lambda keeps composeModifier, model and responseStatus so the content can read
            // them.
            SettingsComposables.ThemedSurface(composeModifier, surfaceColor, true, action, contentLambda, composableLambda, composer,
                    flags >> 6 & 0xe | 0x36180 | flags & 0x70 | flags >> 3 & 0x1c00);
        } else {
            composer.R();
        }
        s1_2 scope = composer.r();
        // Only when a scope is returned are the original arguments and the caller's i stored for a
        // rerun.
        if (scope != null) {
            scope.d = new ComposeActionLambda(model, surfaceColor, composeModifier, responseStatus, action, i, 5);
        }
    }

    public static final void MagicLandeViaScreenWithViewModel(final ResponseStatus navigateOnSuccess, final ResponseStatus navigateOnDismiss,
            final p1_2 surfaceColor, r_2 composeModifier, LandeViaViewModel landeViaViewModel,
            s_2 composer, final int i) {
        LandeViaViewModel landeViaViewModel2;
        r_2 composeModifier2;
        composer.Z(120261051);
        // 0x2c00 fixes the codes for composeModifier and the view model without testing them. The
        // skip test below therefore depends only on the first three arguments.
        int flags = i | (composer.h(navigateOnSuccess) ? 4 : 2) | (composer.h(navigateOnDismiss) ? 32 : 16) | (composer.f(surfaceColor) ? 256 : 128) | 0x2c00;
        if (composer.O(flags & 1, (flags & 0x2493) != 9362)) {
            composer.T();
            // With bit 0 of i set and y() false, the modifier and view model are kept exactly as
            // passed. Otherwise the defaults are built below.
            if ((i & 1) != 0 && !composer.y()) {
                composer.R();
                composeModifier2 = composeModifier;
                landeViaViewModel2 = landeViaViewModel;
            } else {
                composer.Y(1890788296);
                ViewModelStoreOwner owner = r5.a_2.a(composer);
                // Without an owner no view model can be obtained. The method returns here and
                // never reaches the scope update at the end.
                if (owner == null) {
                    hk.b_2.v("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                }
                zr.e_2 viewModelFactory = w_2.u(owner, composer);
                composer.Y(1729797275);
                // Owners that supply default creation extras pass them on. Every other owner gets
                // q5.a_2.b.
                q5.c_2 creationExtras = owner instanceof HasDefaultViewModelProviderFactory
                        ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras() : q5.a_2.b;
                ViewModel viewModel = bq.d_2.k0(LandeViaViewModel.class, owner, viewModelFactory, creationExtras, composer);
                composer.p(false);
                composer.p(false);
                landeViaViewModel2 = (LandeViaViewModel) viewModel;
                // The default modifier is o_2.a, whatever composeModifier held.
                composeModifier2 = o_2.a;
            }
            composer.q();
            MagicLandeViaScreenUiState uiState = (MagicLandeViaScreenUiState) jq.b_2.i((g1_2) landeViaViewModel2.presenter.uiState, composer).getValue();
            boolean changedInvalidate = composer.h(landeViaViewModel2);
            Object obj = composer.L();
            h_2 emptyComposerKey = n_2.a;
            // A new invoker is made only when the view model changed or the slot holds n_2.a.
            // Otherwise the stored one is reused, so the same action object survives reruns.
            if (changedInvalidate || obj == emptyComposerKey) {
                ActionInvoker invoker = new ActionInvoker(0, landeViaViewModel2, LandeViaViewModel.class, "onSendAnotherEmailClick", "onSendAnotherEmailClick()V", 0, 13);
                composer.h0(invoker);
                obj = invoker;
            }
            au.a_2 action = (au.a_2) (gu.g_2) obj;
            // Bitwise | rather than || makes both checks always run. A short-circuit would skip
            // the second one whenever the first is true.
            boolean changed = composer.f(uiState) | composer.f(action);
            Object obj2 = composer.L();
            // The model is rebuilt only when uiState or action changed, or on first use.
            if (changed || obj2 == emptyComposerKey) {
                obj2 = new MagicLandeViaScreenModel(uiState, action);
                composer.h0(obj2);
            }
            MagicLandeViaScreenModel model = (MagicLandeViaScreenModel) obj2;
            ColorSchemes.ResetTheme(false, g_2.c(-1240291327, new ComposeActionLambda(model, surfaceColor, composeModifier2, navigateOnDismiss, navigateOnSuccess), composer), composer, 384);
        } else {
            composer.R();
            composeModifier2 = composeModifier;
            landeViaViewModel2 = landeViaViewModel;
        }
        s1_2 scope = composer.r();
        if (scope != null) {
            // Stores the resolved modifier and view model, not the raw arguments, together with
            // the caller's i.
            scope.d = new ComposeActionLambda((Object) navigateOnSuccess, (Object) navigateOnDismiss, (Object) surfaceColor, composeModifier2, (Object) landeViaViewModel2, i, 4);
        }
    }
}
