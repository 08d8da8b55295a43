/*
 * Restart callback that, when invoked with a Composer, passes its stored darkTheme and content to
 * one of three theme functions chosen by tag; Theme.SetContent registers it with tag 0.
 */
package theme;

import functions.Function2;

import app.theme.AppTheme;

import app.widget.compat.Composer;
import app.widget.compat.ComposerHelpers;

import kotlin.Unit;

import lambdas.ComposableFunction;

import ui.theme2.ColorSchemes;

public final class ThemeSwitchLambda implements Function2 {
    public final int tag;
    public final boolean darkTheme;
    public final ComposableFunction content;

    public ThemeSwitchLambda(boolean darkTheme, ComposableFunction content, int changedBits, int tag) {
        this.tag = tag;
        this.darkTheme = darkTheme;
        this.content = content;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.tag) {
            // Casting obj2 to Integer throws for a null or non-Integer value; the number itself is
            // not used.
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // The change bits come from ComposerHelpers.resolveKey(385) rather than from the
                // call being restarted.
                Theme.SetContent(this.darkTheme, this.content, composer, ComposerHelpers.resolveKey(385));
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                // Tag 1 goes to ColorSchemes.ResetTheme, and any other tag goes to
                // AppTheme.ThemedContent, with the same arguments.
                ColorSchemes.ResetTheme(this.darkTheme, this.content, composer2, ComposerHelpers.resolveKey(385));
                return Unit.INSTANCE;
            default:
                Composer composer3 = (Composer) obj;
                ((Integer) obj2).getClass();
                AppTheme.ThemedContent(this.darkTheme, this.content, composer3, ComposerHelpers.resolveKey(385));
                return Unit.INSTANCE;
        }
    }
}
