/*
 * Implements a three-argument function object in which switching_field picks one of fourteen
 * bodies. Most bodies emit a single localized label through TextComposable, one measures and
 * places a child, and the default runs a composable it is given. In the label bodies the second
 * argument is a Composer and the third an Integer of change flags; case 2 instead takes a
 * MeasureScope, a Measurable and Constraints. Each composable body asks the composer whether to
 * run and otherwise calls skipToGroupEnd. switching_field is fixed at construction, so an instance
 * always takes the same branch.
 */
package app.login;

import app.compose.PlacementBlock;
import app.flow.AlignmentLines;
import app.ui3.ColorTokens;
import app.ui3.ColorsLocal;
import app.ui3.TextComposable;
import androidx.compose.ui.Modifier;
import app.widget.compat.Composer;
import com.meltelin.MeltelinPass.R;
import functions.ErrorHandlerFunction;
import functions.Function2;
import kotlin.Unit;
import measure.Measurable;
import measure.MeasureScope;
import measure.Placeable;
import modifier.EmptyModifier;
import app.res.StringResources;
import text.IndexedLambda;
import androidx.compose.ui.text.TextStyle;
import ui.theme.Themes;
import units.Constraints;

public final class ComposableButtonLambda implements ErrorHandlerFunction {
    /**
     * Values 0 through 12 each select a fixed body. Any other value, negatives included, falls to
     * the default, which expects a Function2 as its first argument.
     */
    public final int switching_field;

    public ComposableButtonLambda(int switchingField) {
        switching_field = switchingField;
    }

    @Override
    public final Object invoke(Object first, Object second, Object third) {
        // Base for the padded modifier built in cases 0, 1, 3, 11 and 12. The unpadded cases pass
        // null instead.
        EmptyModifier modifierCompanion = EmptyModifier.INSTANCE;
        Unit unit = Unit.INSTANCE;
        switch (switching_field) {
            case 0:
                {
                    Composer composer = (Composer) second;
                    int changed = (Integer) third;
                    // The body runs only when shouldExecute allows it. For example, with changed =
                    // 16 it receives 0 and false, because 16 & 0x11 is 16. With changed = 17 it
                    // receives 1 and true.
                    if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                        TextStyle typography = Themes.getTypography(composer).button;
                        Modifier padded = androidx.compose.foundation.layout.a_2.n(modifierCompanion, 10, 0.0F, 2);
                        // Uses the continue_button string and the theme's button style, and leaves
                        // the colour argument at 0L, unlike cases 1 and 12.
                        TextComposable.text(StringResources.stringResource(R.string.continue_button, composer), padded, 0L, 0L,
                                null, 0L, null, 0L, 0, false, 0, 0, typography, composer, 48, 0, 131068);
                    } else {
                        // Taken when shouldExecute returns false, so no text is emitted on that
                        // pass.
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 1:
                {
                    Composer composer = (Composer) second;
                    int changed = (Integer) third;
                    if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                        TextStyle typography = Themes.getTypography(composer).button;
                        Modifier padded = androidx.compose.foundation.layout.a_2.n(modifierCompanion, 10, 0.0F, 2);
                        // Unlike case 0, this takes the colour from the ColorTokens provided
                        // through ColorsLocal, so it follows whatever tokens the surrounding
                        // tree supplies.
                        TextComposable.text(StringResources.stringResource(R.string.cancel, composer), padded,
                                ((ColorTokens) composer.consume(ColorsLocal.current)).textColor, 0L, null, 0L, null,
                                0L, 0, false, 0, 0, typography, composer, 48, 0, 131064);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 2:
                {
                    MeasureScope measureScope = (MeasureScope) first;
                    // Measures the child once with the packed value of the incoming constraints.
                    Placeable placeable = ((Measurable) second).measure(((Constraints) third).value);
                    int width = placeable.width;
                    int height = placeable.height;
                    IndexedLambda indexedLambda = new IndexedLambda(11);
                    PlacementBlock placementBlock = new PlacementBlock(placeable, 6);
                    // The layout size is exactly the child's measured width and height, so this
                    // wrapper adds no space around the child. PlacementBlock holds the placeable
                    // that is to be placed.
                    return measureScope.layout(width, height, AlignmentLines.EMPTY, indexedLambda, placementBlock);
                }
            case 3:
                {
                    Composer composer = (Composer) second;
                    int changed = (Integer) third;
                    if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                        TextStyle typography = Themes.getTypography(composer).button;
                        Modifier padded = androidx.compose.foundation.layout.a_2.n(modifierCompanion, 10, 0.0F, 2);
                        // Same as case 0 except for the ok string.
                        TextComposable.text(StringResources.stringResource(R.string.ok, composer), padded, 0L, 0L, null, 0L,
                                null, 0L, 0, false, 0, 0, typography, composer, 48, 0, 131068);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 4:
                {
                    Composer composer = (Composer) second;
                    int changed = (Integer) third;
                    if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                        // Cases 4 and 5 pass null for both the modifier and the style, so the
                        // label gets whatever TextComposable does with those nulls.
                        TextComposable.text(StringResources.stringResource(R.string.yes, composer), null, 0L, 0L, null, 0L,
                                null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 5:
                {
                    Composer composer = (Composer) second;
                    int changed = (Integer) third;
                    if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                        TextComposable.text(StringResources.stringResource(R.string.cancel, composer), null, 0L, 0L, null,
                                0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 6:
                {
                    Composer composer = (Composer) second;
                    int changed = (Integer) third;
                    if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                        // Cases 6 to 9 share the dialogButton typography and pass no modifier.
                        // They differ only in the string resource.
                        TextComposable.text(StringResources.stringResource(R.string.end_call_dialog_confirm, composer), null,
                                0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, Themes.getTypography(composer).dialogButton,
                                composer, 0, 0, 131070);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 7:
                {
                    Composer composer = (Composer) second;
                    int changed = (Integer) third;
                    if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                        TextComposable.text(StringResources.stringResource(R.string.end_call_dialog_dismiss, composer), null,
                                0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, Themes.getTypography(composer).dialogButton,
                                composer, 0, 0, 131070);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 8:
                {
                    Composer composer = (Composer) second;
                    int changed = (Integer) third;
                    if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                        TextComposable.text(StringResources.stringResource(R.string.microphone_permission_confirm, composer),
                                null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                                Themes.getTypography(composer).dialogButton, composer, 0, 0, 131070);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 9:
                {
                    Composer composer = (Composer) second;
                    int changed = (Integer) third;
                    if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                        TextComposable.text(StringResources.stringResource(R.string.microphone_permission_dismiss, composer),
                                null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                                Themes.getTypography(composer).dialogButton, composer, 0, 0, 131070);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 10:
                {
                    // Here the label text arrives as the first argument instead of coming from a
                    // string resource.
                    String text = (String) first;
                    Composer composer = (Composer) second;
                    int changed = (Integer) third;
                    // If neither bit 2 nor bit 4 is set yet, this records whether the text
                    // changed: 4 if it did, 2 if it did not. For example, 16 with unchanged text
                    // becomes 18.
                    if ((changed & 6) == 0) {
                        changed |= composer.changed(text) ? 4 : 2;
                    }
                    // A value of 18 in bits 0x13 lets the composer skip. Following the example, 18
                    // & 0x13 is 18, which gives false. A changed text makes the flags 20, and 20 &
                    // 0x13 is 16, so the body runs.
                    if (composer.shouldExecute(changed & 1, (changed & 0x13) != 18)) {
                        // changed & 0xe passes on bits 1 to 3 of the updated flags, including the
                        // 4 or 2 set just above.
                        TextComposable.text(text, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                                Themes.getTypography(composer).body, composer, changed & 0xe, 0, 131070);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 11:
                {
                    Composer composer = (Composer) second;
                    int changed = (Integer) third;
                    if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                        TextStyle typography = Themes.getTypography(composer).button;
                        Modifier padded = androidx.compose.foundation.layout.a_2.n(modifierCompanion, 10, 0.0F, 2);
                        // Same as case 0 except for the yes string.
                        TextComposable.text(StringResources.stringResource(R.string.yes, composer), padded, 0L, 0L, null, 0L,
                                null, 0L, 0, false, 0, 0, typography, composer, 48, 0, 131068);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 12:
                {
                    Composer composer = (Composer) second;
                    int changed = (Integer) third;
                    if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                        TextStyle typography = Themes.getTypography(composer).button;
                        Modifier padded = androidx.compose.foundation.layout.a_2.n(modifierCompanion, 10, 0.0F, 2);
                        // Same resource, colour and style as case 1.
                        TextComposable.text(StringResources.stringResource(R.string.cancel, composer), padded,
                                ((ColorTokens) composer.consume(ColorsLocal.current)).textColor, 0L, null, 0L, null,
                                0L, 0, false, 0, 0, typography, composer, 48, 0, 131064);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            default:
                {
                    // Wrapper body: the first argument is a composable taking the composer and a
                    // flag int.
                    Function2 content = (Function2) first;
                    Composer composer = (Composer) second;
                    int changed = (Integer) third;
                    if ((changed & 6) == 0) {
                        // Works like case 10, but compares the content instance instead of a text
                        // value.
                        changed |= composer.changedInstance(content) ? 4 : 2;
                    }
                    if (composer.shouldExecute(changed & 1, (changed & 0x13) != 18)) {
                        // content's own return value is dropped, and Unit is returned.
                        content.invoke(composer, changed & 0xe);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
        }
    }
}
