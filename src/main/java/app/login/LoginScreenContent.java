/*
 * Supplies the content lambdas for a family of buttons. Each variant, fixed at construction,
 * renders one ButtonComposable.Button with its own label content and colours, wired to the
 * captured action. Variants 0, 1, 2, 10 and the default first wrap the action in an ActionWrapper
 * that the composer remembers, so the same wrapper is reused until the action changes. Variants 3
 * to 8 hand the action straight to the button. Every rendering branch first asks the composer
 * whether it needs to execute, and skips to the end of the group otherwise.
 */
package app.login;

import app.debug.DebugScreen;
import app.organization.EnterOrganizationNameScreenKt;
import app.profile.account.AccountComposables;
import app.ui.style.ComposeStyles;
import app.ui3.ButtonComposable;
import app.ui3.ColorTokens;
import app.ui3.ColorsLocal;
import app.ui3.ResolvedColors;
import app.widget.compat.Composer;
import app.widget.compat.ComposerKey;
import app.widget.compat.EmptyComposerKey;
import app.widget.compat.ValueStateFactory;
import functions.Action;
import functions.Function2;
import kotlin.Unit;
import ui.defaults.DefaultStyle;
import ui.defaults.ThemeTokens;
import ui.styles.StyleSpec;
import ui.theme.Themes;
import ui.units.Dimens;
import ui.units.Dp;

public final class LoginScreenContent implements Function2 {
    public final int variant;
    public final Action action;

    public LoginScreenContent(int i, Action action) {
        this.variant = i;
        this.action = action;
    }

    @Override // functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Variant id handed to ActionWrapper in case 0; that wrapper, like ids 0, 5, 16 and 15
        // used below, just runs the action and returns Unit.
        final int i2 = 1;
        // Sentinel that rememberedValue returns when nothing has been stored yet; an identity
        // comparison against it decides whether a wrapper must be created.
        ComposerKey companion = EmptyComposerKey.Companion;
        Action action = this.action;
        Unit unit = Unit.INSTANCE;
        // Starts false on every call; only one branch runs per invocation, and it sets z from its
        // own flags.
        boolean z = false;
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) obj;
                // The second argument carries the change flags as a boxed Integer; any other type
                // fails this cast.
                int intValue = ((Integer) obj2).intValue();
                // z is true unless the low two bits of the flags are exactly 2. For example, flags
                // 2 or 6 give false, while 0, 1 or 3 give true.
                if ((intValue & 3) != 2) {
                    z = true;
                }
                // The shouldExecute answer, built from bit 0 and z, decides between drawing the
                // button and skipping the group. For flags 2, bit 0 is 0 and z is false; for flags
                // 3, bit 0 is 1 and z is true.
                if (!composer.shouldExecute(intValue & 1, z)) {
                    composer.skipToGroupEnd();
                } else {
                    // Rounded shape from Dimens.of(50), shared by the wrapper variants 0, 1, 2, 10
                    // and the default; variants 3 to 8 pass null here.
                    Dp shape = Dimens.of(50);
                    DefaultStyle styleSpec = ThemeTokens.defaultTextStyle;
                    ValueStateFactory companion2 = ColorsLocal.current;
                    // Colours come from the composer's current ColorTokens; variant 0 pairs
                    // primary with tertiary and passes 12 to resolveColors.
                    long i3 = ((ColorTokens) composer.consume(companion2)).primary;
                    long i4 = ((ColorTokens) composer.consume(companion2)).tertiary;
                    ResolvedColors resolveColors = ThemeTokens.resolveColors(i3, i4, composer, 12);
                    boolean changed = composer.changed(action);
                    Object rememberedValue = composer.rememberedValue();
                    // The wrapper is rebuilt only when the action differs from the last run or no
                    // value has been stored yet. Otherwise the stored wrapper is reused, so the
                    // button keeps receiving the same Action instance across recompositions.
                    if (changed || rememberedValue == companion) {
                        rememberedValue = new ActionWrapper(i2, action);
                        composer.updateRememberedValue(rememberedValue);
                    }
                    // The stored value is cast back to Action, so whatever sits in this slot must
                    // be the wrapper stored above.
                    ButtonComposable.Button((Action) rememberedValue, null, false, shape, resolveColors, null, LoginScreen.primaryContent, composer, 805306368, 486);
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
                    Dp shape2 = Dimens.of(50);
                    DefaultStyle styleSpec2 = ThemeTokens.defaultTextStyle;
                    long i5 = ((ColorTokens) composer2.consume(ColorsLocal.current)).primary;
                    // Variant 1 resolves colours from primary alone, passing 0L for the second
                    // colour and 14 as the last argument, and shows LoginScreen.secondaryContent.
                    ResolvedColors resolveColors2 = ThemeTokens.resolveColors(i5, 0L, composer2, 14);
                    boolean changed2 = composer2.changed(action);
                    Object rememberedValue2 = composer2.rememberedValue();
                    if (changed2 || rememberedValue2 == companion) {
                        rememberedValue2 = new ActionWrapper(0, action);
                        composer2.updateRememberedValue(rememberedValue2);
                    }
                    ButtonComposable.Button((Action) rememberedValue2, null, false, shape2, resolveColors2, null, LoginScreen.secondaryContent, composer2, 805306368, 486);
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
                    Dp shape3 = Dimens.of(50);
                    DefaultStyle styleSpec3 = ThemeTokens.defaultTextStyle;
                    ValueStateFactory companion3 = ColorsLocal.current;
                    long i6 = ((ColorTokens) composer3.consume(companion3)).primary;
                    long i7 = ((ColorTokens) composer3.consume(companion3)).secondary;
                    // Variant 2 pairs primary with secondary rather than tertiary and shows the
                    // organization screen's secondaryContent.
                    ResolvedColors resolveColors3 = ThemeTokens.resolveColors(i6, i7, composer3, 12);
                    boolean changed3 = composer3.changed(action);
                    Object rememberedValue3 = composer3.rememberedValue();
                    if (changed3 || rememberedValue3 == companion) {
                        rememberedValue3 = new ActionWrapper(5, action);
                        composer3.updateRememberedValue(rememberedValue3);
                    }
                    ButtonComposable.Button((Action) rememberedValue3, null, false, shape3, resolveColors3, null, EnterOrganizationNameScreenKt.secondaryContent, composer3, 805306368, 486);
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
                    // Variants 3 and 4 pass the raw action with no remembered wrapper and null
                    // shape and colours. They differ only in showing DebugScreen's confirm or
                    // cancel content.
                    ButtonComposable.Button(action, null, false, null, null, null, DebugScreen.confirmButtonContent, composer4, 805306368, 510);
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
                    ButtonComposable.Button(action, null, false, null, null, null, DebugScreen.cancelButtonContent, composer5, 805306368, 510);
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
                    DefaultStyle styleSpec4 = ThemeTokens.defaultTextStyle;
                    // Variants 5 and 6 set only the second colour, taken from the theme palette
                    // (white here, neutral.color900 in variant 6), with 0L for the first colour
                    // and 13 as the last argument.
                    ButtonComposable.Button(action, null, false, null, ThemeTokens.resolveColors(0L, Themes.getPalette(composer6).white, composer6, 13), null, ComposeStyles.firstButtonContent, composer6, 805306368, 494);
                }
                return unit;
            case 6:
                Composer composer7 = (Composer) obj;
                int intValue7 = ((Integer) obj2).intValue();
                if ((intValue7 & 3) != 2) {
                    z = true;
                }
                if (!composer7.shouldExecute(intValue7 & 1, z)) {
                    composer7.skipToGroupEnd();
                } else {
                    DefaultStyle styleSpec5 = ThemeTokens.defaultTextStyle;
                    ButtonComposable.Button(action, null, false, null, ThemeTokens.resolveColors(0L, Themes.getPalette(composer7).neutral.color900, composer7, 13), null, ComposeStyles.secondButtonContent, composer7, 805306368, 494);
                }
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
                    // Variants 7 and 8 follow the pattern of 3 and 4 but show ComposeStyles' third
                    // and fourth button content.
                    StyleSpec styleSpec6 = ComposeStyles.thirdButtonContent;
                    ButtonComposable.Button(action, null, false, null, null, null, styleSpec6, composer8, 805306368, 510);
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
                    StyleSpec styleSpec7 = ComposeStyles.fourthButtonContent;
                    ButtonComposable.Button(action, null, false, null, null, null, styleSpec7, composer9, 805306368, 510);
                }
                return unit;
            case 9:
                // Two-argument callback: both values are ignored, only the action runs.
                action.invoke();
                return unit;
            case 10:
                Composer composer10 = (Composer) obj;
                int intValue10 = ((Integer) obj2).intValue();
                if ((intValue10 & 3) != 2) {
                    z = true;
                }
                if (!composer10.shouldExecute(intValue10 & 1, z)) {
                    composer10.skipToGroupEnd();
                } else {
                    Dp shape4 = Dimens.of(50);
                    DefaultStyle styleSpec8 = ThemeTokens.defaultTextStyle;
                    ValueStateFactory companion4 = ColorsLocal.current;
                    long i8 = ((ColorTokens) composer10.consume(companion4)).primary;
                    long i9 = ((ColorTokens) composer10.consume(companion4)).tertiary;
                    // Variant 10 repeats variant 0's colour choice but uses ActionWrapper variant
                    // 16 and AccountComposables.confirmButtonContent.
                    ResolvedColors resolveColors4 = ThemeTokens.resolveColors(i8, i9, composer10, 12);
                    boolean changed4 = composer10.changed(action);
                    Object rememberedValue4 = composer10.rememberedValue();
                    if (changed4 || rememberedValue4 == companion) {
                        rememberedValue4 = new ActionWrapper(16, action);
                        composer10.updateRememberedValue(rememberedValue4);
                    }
                    ButtonComposable.Button((Action) rememberedValue4, null, false, shape4, resolveColors4, null, AccountComposables.confirmButtonContent, composer10, 805306368, 486);
                }
                return unit;
            // Variant 11 and every higher value land here: primary-only colours as in variant 1,
            // ActionWrapper variant 15 and the account cancel content.
            default:
                Composer composer11 = (Composer) obj;
                int intValue11 = ((Integer) obj2).intValue();
                if ((intValue11 & 3) != 2) {
                    z = true;
                }
                if (!composer11.shouldExecute(intValue11 & 1, z)) {
                    composer11.skipToGroupEnd();
                } else {
                    Dp shape5 = Dimens.of(50);
                    DefaultStyle styleSpec9 = ThemeTokens.defaultTextStyle;
                    long i10 = ((ColorTokens) composer11.consume(ColorsLocal.current)).primary;
                    ResolvedColors resolveColors5 = ThemeTokens.resolveColors(i10, 0L, composer11, 14);
                    boolean changed5 = composer11.changed(action);
                    Object rememberedValue5 = composer11.rememberedValue();
                    if (changed5 || rememberedValue5 == companion) {
                        rememberedValue5 = new ActionWrapper(15, action);
                        composer11.updateRememberedValue(rememberedValue5);
                    }
                    ButtonComposable.Button((Action) rememberedValue5, null, false, shape5, resolveColors5, null, AccountComposables.cancelButtonContent, composer11, 805306368, 486);
                }
                return unit;
        }
    }
}
