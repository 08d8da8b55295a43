/*
 * Supplies text content lambdas: invoke draws a captured string in a style chosen by the variant.
 * Most often the style is one of the theme's typography slots, fetched from the composer at draw
 * time. Every drawing branch except variant 6 first checks the change flags with shouldExecute and
 * skips the group when told to. Variant 6 delegates to PassScreens.SubtitleText with fixed flags.
 * The three-argument constructor takes the variant from its int.
 */
package app.login;

import app.expandable.PassScreens;
import app.ui3.TextComposable;
import app.widget.compat.Composer;
import app.widget.compat.ComposerHelpers;
import functions.Function2;
import kotlin.Unit;
import ui.text.TextAlignStyle;
import ui.theme.Themes;

public final class TextLabelContent implements Function2 {
    public final int variant;
    public final String text;

    // Always builds the subtitle variant; the int argument is ignored.
    public TextLabelContent(String str, int i) {
        this.variant = 6;
        this.text = str;
    }

    @Override // functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int i = this.variant;
        String str = this.text;
        boolean z = false;
        Unit unit = Unit.INSTANCE;
        // The variant field is final, so a given instance always takes the same branch.
        switch (i) {
            case 0:
                Composer composer = (Composer) obj;
                // The second argument must be a boxed Integer of change flags; variant 6 is the
                // only branch that does not read it.
                int intValue = ((Integer) obj2).intValue();
                // As in the button lambdas, z is false only when (flags & 3) == 2, for example
                // flags 2 or 6, and true for 0, 1 or 3.
                if ((intValue & 3) != 2) {
                    z = true;
                }
                // When shouldExecute says no, nothing is drawn and the composer skips to the end
                // of the group.
                if (!composer.shouldExecute(intValue & 1, z)) {
                    composer.skipToGroupEnd();
                } else {
                    // Variants 0, 2 and 10 use the theme body style, 1, 3 and the default use
                    // title, and 8 uses subtitle; each of these passes 131070 as the last
                    // argument.
                    TextComposable.Text(str, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, Themes.getTypography(composer).body, composer, 0, 0, 131070);
                }
                return unit;
            case 1:
                Composer composer2 = (Composer) obj;
                int intValue2 = ((Integer) obj2).intValue();
                if ((intValue2 & 3) != 2) {
                    z = true;
                }
                if (!composer2.shouldExecute(intValue2 & 1, z)) {
                    composer2.skipToGroupEnd();
                } else {
                    TextComposable.Text(str, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, Themes.getTypography(composer2).title, composer2, 0, 0, 131070);
                }
                return unit;
            case 2:
                Composer composer3 = (Composer) obj;
                int intValue3 = ((Integer) obj2).intValue();
                if ((intValue3 & 3) != 2) {
                    z = true;
                }
                if (!composer3.shouldExecute(intValue3 & 1, z)) {
                    composer3.skipToGroupEnd();
                } else {
                    TextComposable.Text(str, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, Themes.getTypography(composer3).body, composer3, 0, 0, 131070);
                }
                return unit;
            case 3:
                Composer composer4 = (Composer) obj;
                int intValue4 = ((Integer) obj2).intValue();
                if ((intValue4 & 3) != 2) {
                    z = true;
                }
                if (!composer4.shouldExecute(intValue4 & 1, z)) {
                    composer4.skipToGroupEnd();
                } else {
                    TextComposable.Text(str, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, Themes.getTypography(composer4).title, composer4, 0, 0, 131070);
                }
                return unit;
            case 4:
                Composer composer5 = (Composer) obj;
                int intValue5 = ((Integer) obj2).intValue();
                if ((intValue5 & 3) != 2) {
                    z = true;
                }
                if (!composer5.shouldExecute(intValue5 & 1, z)) {
                    composer5.skipToGroupEnd();
                } else {
                    // Variants 4, 5 and 7 pass null where the others pass a typography style, with
                    // 262142 instead of 131070 as the final argument.
                    TextComposable.Text(str, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer5, 0, 0, 262142);
                }
                return unit;
            case 5:
                Composer composer6 = (Composer) obj;
                int intValue6 = ((Integer) obj2).intValue();
                if ((intValue6 & 3) != 2) {
                    z = true;
                }
                if (!composer6.shouldExecute(intValue6 & 1, z)) {
                    composer6.skipToGroupEnd();
                } else {
                    TextComposable.Text(str, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer6, 0, 0, 262142);
                }
                return unit;
            case 6:
                Composer composer7 = (Composer) obj;
                // Variant 6 ignores the second argument and skips the shouldExecute check. It
                // computes its flags with ComposerHelpers.changedFlags(7) and passes
                // composer7.getComposer() to SubtitleText.
                int flags = ComposerHelpers.changedFlags(7);
                PassScreens.SubtitleText(str, composer7.getComposer(), flags);
                return unit;
            case 7:
                Composer composer8 = (Composer) obj;
                int intValue8 = ((Integer) obj2).intValue();
                if ((intValue8 & 3) != 2) {
                    z = true;
                }
                if (!composer8.shouldExecute(intValue8 & 1, z)) {
                    composer8.skipToGroupEnd();
                } else {
                    TextComposable.Text(str, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer8, 0, 0, 262142);
                }
                return unit;
            case 8:
                Composer composer9 = (Composer) obj;
                int intValue9 = ((Integer) obj2).intValue();
                if ((intValue9 & 3) != 2) {
                    z = true;
                }
                if (!composer9.shouldExecute(intValue9 & 1, z)) {
                    composer9.skipToGroupEnd();
                } else {
                    TextComposable.Text(str, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, Themes.getTypography(composer9).subtitle, composer9, 0, 0, 131070);
                }
                return unit;
            case 9:
                Composer composer10 = (Composer) obj;
                int intValue10 = ((Integer) obj2).intValue();
                if ((intValue10 & 3) != 2) {
                    z = true;
                }
                if (composer10.shouldExecute(intValue10 & 1, z)) {
                    // Variant 9 draws only non-empty text; an empty string opens an empty group
                    // instead, so nothing is shown. Non-empty text gets a modifier from c_2.c with
                    // 1.0f, a TextAlignStyle(5) and 48 as flags.
                    if (str.length() > 0) {
                        // Each branch opens a group under its own key, so the two outcomes are
                        // kept apart. Each path must open exactly one group, because the single
                        // endGroup below closes it.
                        composer10.startReplaceableGroup(795884289);
                        TextComposable.Text(str, androidx.compose.foundation.layout.c_2.c(r1.o_2.a, 1.0f), 0L, 0L, null, 0L, new TextAlignStyle(5), 0L, 0, false, 0, 0, null, composer10, 48, 0, 261116);
                    } else {
                        composer10.startReplaceableGroup(792756358);
                    }
                    // Closes whichever group the if or else opened; a path that opened none or two
                    // would leave the groups unbalanced.
                    composer10.endGroup(false);
                } else {
                    composer10.skipToGroupEnd();
                }
                return unit;
            case 10:
                Composer composer11 = (Composer) obj;
                int intValue11 = ((Integer) obj2).intValue();
                if ((intValue11 & 3) != 2) {
                    z = true;
                }
                if (!composer11.shouldExecute(intValue11 & 1, z)) {
                    composer11.skipToGroupEnd();
                } else {
                    TextComposable.Text(str, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, Themes.getTypography(composer11).body, composer11, 0, 0, 131070);
                }
                return unit;
            // Variant 11 and any higher value draw the text in the title style, like 1 and 3.
            default:
                Composer composer12 = (Composer) obj;
                int intValue12 = ((Integer) obj2).intValue();
                if ((intValue12 & 3) != 2) {
                    z = true;
                }
                if (!composer12.shouldExecute(intValue12 & 1, z)) {
                    composer12.skipToGroupEnd();
                } else {
                    TextComposable.Text(str, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, Themes.getTypography(composer12).title, composer12, 0, 0, 131070);
                }
                return unit;
        }
    }

    /**
     * The byte argument is never read; it only gives this constructor a signature distinct from
     * the two-argument one.
     */
    public TextLabelContent(String str, int i, byte b) {
        this.variant = i;
        this.text = str;
    }
}
