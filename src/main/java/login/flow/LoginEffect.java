/*
 * Composable content for a navigation entry that reads the login options from the entry's argument
 * bundle and renders the two-factor setup route. It builds two actions and keeps each in the
 * composer's remembered slots. An action is rebuilt only when one of its checked inputs changed or
 * no value was stored yet. The linked-account action captures the callback and the listener, and
 * the plain login action captures the navigator. Both actions get the government flag and the
 * login type.
 */
package login.flow;

import android.os.BaseBundle;

import androidx.compose.foundation.r0_2;

import app.routes.VariantListener;
import app.routes.VariantNavigator;

import app.screens.TwoFaSetupScreens;

import app.widget.compat.ComposerKey;
import app.widget.compat.EmptyComposerKey;
import app.widget.compat.Composer;

import arguments.ArgumentsHolder;

import functions.Action;
import functions.ValueQuadCallback;

import kotlin.Unit;

import navigation.NavEntry;

import providers.Scope;

public final class LoginEffect implements ValueQuadCallback {
    public final r0_2 callback;
    public final VariantListener listener;
    public final VariantNavigator navigator;

    public LoginEffect(r0_2 callback, VariantListener listener, VariantNavigator navigator) {
        this.callback = callback;
        this.listener = listener;
        this.navigator = navigator;
    }

    @Override
    public final Object invoke(Object scopeArg, Object entryArg, Object composerArg, Object changedArg) {
        Scope provider = (Scope) scopeArg;
        NavEntry state = (NavEntry) entryArg;
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        ArgumentsHolder arguments = state.arguments;
        BaseBundle bundle = arguments.getBundle();
        // A missing bundle counts as false here, and the same holds for the linked-account flag
        // below.
        boolean loginToGov = bundle != null ? bundle.getBoolean("loginToGov") : false;
        BaseBundle bundle2 = arguments.getBundle();
        String storedType;
        // Falls back to "password" when the bundle or its loginType entry is absent, so the login
        // type is never null.
        String loginType = (bundle2 == null || (storedType = bundle2.getString("loginType")) == null) ? "password" : storedType;
        BaseBundle bundle3 = arguments.getBundle();
        boolean linkedAccountLogin = bundle3 != null ? bundle3.getBoolean("linkedAccountLogin") : false;
        boolean changed = composer.changed(loginType);
        r0_2 boolPairCallback = this.callback;
        // The non-short-circuit | runs every composer.changed check on each call instead of
        // stopping at the first true one.
        boolean changedInputs = composer.changed(boolPairCallback) | changed | composer.changed(loginToGov) | composer.changed(linkedAccountLogin);
        VariantListener variantListener = this.listener;
        boolean linkedChanged = changedInputs | composer.changed(variantListener);
        // The empty marker means nothing has been remembered yet, which forces the action to be
        // created even when no input changed.
        Object linkedValue = composer.rememberedValue();
        ComposerKey empty = EmptyComposerKey.INSTANCE;
        if (linkedChanged || linkedValue == empty) {
            LinkedLoginAction linkedLoginAction = new LinkedLoginAction(loginType, boolPairCallback, loginToGov, linkedAccountLogin, variantListener);
            composer.updateRememberedValue(linkedLoginAction);
            linkedValue = linkedLoginAction;
        }
        Action linkedAction = (Action) linkedValue;
        VariantNavigator variantNavigator = this.navigator;
        // This action depends only on the navigator, the flag and the type, so a change to the
        // callback or the listener leaves it cached.
        boolean loginChanged = composer.changed(variantNavigator) | composer.changed(loginToGov) | composer.changed(loginType);
        Object loginValue = composer.rememberedValue();
        if (loginChanged || loginValue == empty) {
            loginValue = new LoginAction(variantNavigator, loginToGov, loginType);
            composer.updateRememberedValue(loginValue);
        }
        // The linked action goes first and the login action second, together with the value from
        // the scope's provider.
        TwoFaSetupScreens.TwoFaSetupRoute(linkedAction, (Action) loginValue, provider.provider.get(), null, null, composer, 0);
        return Unit.INSTANCE;
    }
}
