/*
 * One Function2 class that renders either of two composables, picked by kind, which each
 * constructor fixes. The String constructor renders PassScreens.LabeledText and the slot
 * constructor renders SettingsComposables.ContentContainer. content, firstInt and secondInt change
 * meaning with kind, so invoke casts content back to the type its constructor stored.
 */
package app.expandable;

import au.Function2;
import app.widget.compat.Composer;
import app.widget.compat.ComposerHelpers;
import kotlin.Unit;
import r1.ComposeModifier;

public final class ContentLambda implements au.Function2 {
    // Selects which composable this lambda renders.
    public final int kind;
    public final Object content;
    public final int firstInt;
    public final int secondInt;
    public final ComposeModifier modifier;

    /**
     * Kind 0: firstInt and secondInt are the two ints handed to LabeledText, and invoke uses a
     * fixed flag value rather than the changed argument.
     */
    public ContentLambda(String text, int firstInt, int secondInt, ComposeModifier modifier, int changed) {
        kind = 0;
        content = text;
        this.firstInt = firstInt;
        this.secondInt = secondInt;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object composer, Object changedArg) {
        switch (kind) {
            case 0:
                {
                    String text = (String) content;
                    int flags = ComposerHelpers.updateChangedFlags(3073);
                    PassScreens.LabeledText(text, firstInt, secondInt, modifier, (Composer) composer, flags);
                    break;
                }
            default:
                {
                    Function2 slot = (Function2) content;
                    int flags = ComposerHelpers.updateChangedFlags(firstInt | 1);
                    SettingsComposables.ContentContainer(modifier, slot, (Composer) composer, flags, secondInt);
                    break;
                }
        }
        return Unit.INSTANCE;
    }

    /**
     * Kind 1: firstInt holds the changed mask, which invoke ORs with 1, and secondInt holds the
     * defaults mask passed straight through.
     */
    public ContentLambda(ComposeModifier modifier, Function2 slot, int changed, int defaults) {
        kind = 1;
        this.modifier = modifier;
        content = slot;
        firstInt = changed;
        secondInt = defaults;
    }
}
