/*
 * Composable body created by Theme.SetContent: invoked with a Composer and an Integer of change
 * bits, it provides its ColorTokens and runs the content through TokenProvider.Provide, or else it
 * skips to the group end. Every tag value leads to the same steps.
 */
package theme;

import functions.Function2;

import app.ui3.ColorTokens;
import tokens.TokenProvider;

import app.widget.compat.Composer;

import kotlin.Unit;

import lambdas.ComposableFunction;

public final class ThemeLambda implements Function2 {
    /**
     * Selects a switch branch; Theme.SetContent passes 0.
     */
    public final int tag;
    public final ColorTokens style;
    public final ComposableFunction content;

    public ThemeLambda(ColorTokens style, ComposableFunction content, int tag) {
        this.tag = tag;
        this.style = style;
        this.content = content;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.tag) {
            case 0:
                Composer composer = (Composer) obj;
                int integer = (Integer) obj2;
                // With change bits 2, the first argument is 0 and (2 & 3) != 2 is false; with 3,
                // they are 1 and true. obj2 must be a non-null Integer, or the cast or the
                // unboxing throws.
                if (composer.shouldExecute(integer & 1, (integer & 3) != 2)) {
                    TokenProvider.Provide(this.style, null, null, this.content, composer, 0, 6);
                } else {
                    composer.skipToGroupEnd();
                }
                // Unit.INSTANCE is returned on both the run path and the skip path.
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj;
                int integer2 = (Integer) obj2;
                if (composer2.shouldExecute(integer2 & 1, (integer2 & 3) != 2)) {
                    TokenProvider.Provide(this.style, null, null, this.content, composer2, 0, 6);
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                Composer composer3 = (Composer) obj;
                int integer3 = (Integer) obj2;
                if (composer3.shouldExecute(integer3 & 1, (integer3 & 3) != 2)) {
                    TokenProvider.Provide(this.style, null, null, this.content, composer3, 0, 6);
                } else {
                    composer3.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
