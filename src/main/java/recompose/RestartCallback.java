package recompose;

import app.login.LoginScreen;
import app.widget.compat.Composer;
import app.widget.compat.ComposerHelpers;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import text.RichText;
import ui.ComposeModifier;

/**
 * Restart block of a composable, picked by kind; it calls the composable again with what it
 * captured and the changed bits with bit 0 set. Kind 3 restarts LoginScreen.TopBar.
 */
public final class RestartCallback implements Function2 {
    public final int changed;
    public final int kind;
    public final Object first;
    public final Object second;

    public RestartCallback(int changed, int kind, Object first, Object second) {
        this.changed = changed;
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object composer, Object changedArg) {
        ((Integer) changedArg).getClass();
        LoginScreen.TopBar((androidx.compose.ui.Modifier) first, (androidx.compose.ui.text.AnnotatedString) second, (Composer) composer,
                ComposerHelpers.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
