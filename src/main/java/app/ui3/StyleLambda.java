/*
 * Draws one text of a dialog, chosen by the stored switching field. invoke casts its arguments to
 * a Composer and an Integer and, only when shouldExecute allows, resolves the string resource and
 * draws it in the theme's title or body style.
 */
package app.ui3;

import app.res.StringResources;
import app.widget.compat.Composer;
import com.meltelin.MeltelinPass.R;
import functions.Function2;
import kotlin.Unit;
import ui.theme.Themes;

/**
 * Title and body blocks of the dialogs that ComposeStyles builds: 23 and 24 the end-call dialog
 * (twoActionScaffold), 25 and 26 the microphone permission dialog (threeActionScaffold). The two
 * arguments are (Composer, changed flags).
 */
public final class StyleLambda implements Function2 {
    public final int switching_field;

    public StyleLambda(int switchingField) {
        switching_field = switchingField;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        Composer composer = (Composer) first;
        int changed = (Integer) second;
        // The first argument is the lowest changed bit, and the second is true unless the two low
        // bits equal 2: changed 2 gives (0, false), 3 gives (1, true) and 0 gives (0, true).
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            switch (switching_field) {
                case 23:
                    // The three text calls differ only in their string resource and typography.
                    TextComposable.text(StringResources.stringResource(R.string.end_call_dialog_title, composer), null,
                            0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, Themes.getTypography(composer).title,
                            composer, 0, 0, 131070);
                    break;
                case 25:
                    TextComposable.text(StringResources.stringResource(R.string.microphone_permission_title, composer), null,
                            0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, Themes.getTypography(composer).title,
                            composer, 0, 0, 131070);
                    break;
                case 26:
                    TextComposable.text(StringResources.stringResource(R.string.microphone_permission_text, composer), null,
                            0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, Themes.getTypography(composer).body,
                            composer, 0, 0, 131070);
                    break;
                default:
                    // 24: the end-call dialog asks only its title; its body stays empty.
                    break;
            }
        } else {
            // A skip draws no text and moves the composer to the end of this group.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
