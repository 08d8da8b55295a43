/*
 * Compose helpers that build two- and three-action screens on ScaffoldLayout.scaffold. The static
 * block wraps eight lambdas as ComposableLambda objects with fixed keys, and each screen passes
 * its own title and body pair. Each function opens a restart group, folds the caller's change bits
 * from i with its own checks, then either draws the scaffold or skips. When the group ends it
 * registers a callback that re-invokes the function with the same arguments.
 */
package app.ui.style;

import app.login.ComposableButtonLambda;
import app.login.LoginScreenContent;

import app.ui3.ScaffoldLayout;
import app.ui3.StyleLambda;
import app.ui3.ThemedScreenLambda;

import app.widget.compat.Composer;
import app.widget.compat.TargetHandle;

import functions.Action;

import items.ScreenLambda;

import app.compose.internal.ComposableLambda;
import lambdas.ComposableLambdas;

import modifier.EmptyModifier;
import ui.ComposeModifier;

import ui.theme.Themes;

public abstract class ComposeStyles {

    public static final ComposableLambda firstButtonContent;

    public static final ComposableLambda secondButtonContent;

    public static final ComposableLambda twoActionTitle;

    public static final ComposableLambda twoActionBody;

    public static final ComposableLambda thirdButtonContent;

    public static final ComposableLambda fourthButtonContent;

    public static final ComposableLambda threeActionTitle;

    public static final ComposableLambda threeActionBody;

    static {
        // Each wrapper is built once, when the class loads, with a fixed key and false flag, and
        // every call shares it.
        ComposableButtonLambda composableButtonLambda0 = new ComposableButtonLambda(6);
        firstButtonContent = new ComposableLambda(composableButtonLambda0, false, 597460968);

        ComposableButtonLambda composableButtonLambda1 = new ComposableButtonLambda(7);
        secondButtonContent = new ComposableLambda(composableButtonLambda1, false, 1264842858);

        StyleLambda styleLambda0 = new StyleLambda(23);
        twoActionTitle = new ComposableLambda(styleLambda0, false, -1115349457);

        StyleLambda styleLambda1 = new StyleLambda(24);
        twoActionBody = new ComposableLambda(styleLambda1, false, 1365825136);

        ComposableButtonLambda composableButtonLambda2 = new ComposableButtonLambda(8);
        thirdButtonContent = new ComposableLambda(composableButtonLambda2, false, -1538345244);

        ComposableButtonLambda composableButtonLambda3 = new ComposableButtonLambda(9);
        fourthButtonContent = new ComposableLambda(composableButtonLambda3, false, -635424666);

        StyleLambda styleLambda2 = new StyleLambda(25);
        threeActionTitle = new ComposableLambda(styleLambda2, false, 390245547);

        StyleLambda styleLambda3 = new StyleLambda(26);
        threeActionBody = new ComposableLambda(styleLambda3, false, -1305777812);
    }

    public static final void twoActionScaffold(final Action action, final Action action2, ComposeModifier modifier, Composer composer, final int i, final int i2) {
        action.getClass();
        action2.getClass();
        composer.startRestartGroup(-2055095069);
        // Bits 1-2 track the first action, 4-5 the second, 7-8 the modifier.
        int i3 = ((i & 6) == 0 ? i | (composer.changedInstance(action) ? 4 : 2) : i) | ((i & 48) == 0 ? i | (composer.changedInstance(action2) ? 32 : 16) : i);
        // Bit 4 of i2 means the caller left the modifier at its default, so the modifier is marked
        // with 384. Otherwise, when i carries no state for it, changed picks 256 or 128.
        if ((i2 & 4) != 0) {
            i3 |= 384;
        } else if ((i & 384) == 0) {
            i3 |= composer.changed(modifier) ? 256 : 128;
        }
        // 147 keeps bits 0, 1, 4 and 7; the value equals 146 only when all three parameters report
        // the unchanged bit. Example: 2 | 16 | 384 gives 146, which allows a skip.
        if (composer.shouldExecute(i3 & 1, (i3 & 147) != 146)) {
            // The default is substituted only when the body runs; when skipped, the caller's
            // modifier stays as passed.
            if ((i2 & 4) != 0) {
                modifier = EmptyModifier.INSTANCE;
            }
            long background = Themes.getPalette(composer).accent;
            long foreground = Themes.getPalette(composer).white;
            long secondary = Themes.getPalette(composer).neutral.color300;
            // action2 fills scaffold's second composable slot and action the fourth. Bits 1-3
            // forward action's state and bits 7-9 the modifier's, in the same positions they hold
            // here.
            ScaffoldLayout.scaffold(action, ComposableLambdas.composableLambda(1844854059, new LoginScreenContent(5, action2), composer), modifier, ComposableLambdas.composableLambda(-1782731347, new LoginScreenContent(6, action), composer), twoActionTitle, twoActionBody, null, background, 0L, foreground, secondary, 0.0f, null, composer, (i3 & 14) | 1772592 | (i3 & 896), 0, 12944);
        } else {
            composer.skipToGroupEnd();
        }
        ComposeModifier modifier2 = modifier;
        // The scope may be null. When it is present, its callback reruns this function with the
        // original i and i2 and the already defaulted modifier.
        TargetHandle scope = composer.endRestartGroup();
        if (scope != null) {
            scope.callback = new ScreenLambda(action, action2, modifier2, i, i2, 1);
        }
    }

    public static final void threeActionScaffold(final Action action, final Action action2, final Action action3, ComposeModifier modifier, Composer composer, final int i, final int i2) {
        ComposeModifier modifier2 = modifier;
        action.getClass();
        action2.getClass();
        action3.getClass();
        composer.startRestartGroup(-1468861089);
        // The three actions use bit pairs 1-2, 4-5 and 7-8, so the modifier moves up to bits
        // 10-12.
        int i3 = ((i & 6) == 0 ? i | (composer.changedInstance(action) ? 4 : 2) : i) | ((i & 48) == 0 ? i | (composer.changedInstance(action2) ? 32 : 16) : i) | ((i & 384) == 0 ? i | (composer.changedInstance(action3) ? 256 : 128) : i);
        // Here bit 8 of i2 marks the defaulted modifier, because it is the fourth parameter.
        if ((i2 & 8) != 0) {
            i3 |= 3072;
        } else if ((i & 3072) == 0) {
            i3 |= composer.changed(modifier2) ? 2048 : 1024;
        }
        // 1171 is 147 plus 1024, adding the modifier's bit. The value equals 1170 only when all
        // four parameters report unchanged.
        if (composer.shouldExecute(i3 & 1, (i3 & 1171) != 1170)) {
            if ((i2 & 8) != 0) {
                modifier2 = EmptyModifier.INSTANCE;
            }
            long background = Themes.getPalette(composer).accent;
            long foreground = Themes.getPalette(composer).white;
            long secondary = Themes.getPalette(composer).neutral.color300;
            // The shift by 3 moves the modifier's bits 10-12 down into 7-9, the slot of scaffold's
            // third argument. Example: 3072 becomes 384.
            ScaffoldLayout.scaffold(action, ComposableLambdas.composableLambda(-1415595609, new LoginScreenContent(7, action2), composer), modifier2, ComposableLambdas.composableLambda(-512675031, new LoginScreenContent(8, action3), composer), threeActionTitle, threeActionBody, null, background, 0L, foreground, secondary, 0.0f, null, composer, (i3 & 14) | 1772592 | ((i3 >> 3) & 896), 0, 12944);
        } else {
            composer.skipToGroupEnd();
        }
        ComposeModifier modifier3 = modifier2;
        TargetHandle scope = composer.endRestartGroup();
        // The callback captures modifier3 together with the original i and i2, so a rerun repeats
        // the same defaulting decision.
        if (scope != null) {
            scope.callback = new ThemedScreenLambda(action, action2, action3, modifier3, i, i2, 1);
        }
    }
}
