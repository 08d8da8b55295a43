/*
 * Function2 that renders one of seven composables, each taking a modifier and a click Action,
 * chosen by the kind passed to the constructor. Kind 0 is PassScreens.PanicButton. Kinds 1 to 5
 * are, in order, the location permission card, section header, text radio group item, location
 * question card and permission card from SettingsComposables. Any other kind, negative included,
 * falls through to GroupHeader.
 */
package app.expandable;

import au.Action;
import app.widget.compat.Composer;
import app.widget.compat.ComposerHelpers;
import kotlin.Unit;
import r1.ComposeModifier;

public final class ScreenLambda implements au.Function2 {
    // Selects which composable this lambda renders.
    public final int kind;
    /**
     * Every branch receives the same modifier and onClick; only the composable they go to differs.
     */
    public final ComposeModifier modifier;
    public final Action onClick;

    public ScreenLambda(ComposeModifier modifier, Action onClick, int changed, int kind) {
        this.kind = kind;
        this.modifier = modifier;
        this.onClick = onClick;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // kind is read into a local and the Composer cast once before branching, so each branch
        // reuses them.
        int currentKind = kind;
        Composer composer = (Composer) composerArg;
        switch (currentKind) {
            case 0:
                {
                    // Every branch passes the same fixed value 7 through ComposerHelpers; the
                    // changed argument given to the constructor is not kept.
                    int flags = ComposerHelpers.updateChangedFlags(7);
                    PassScreens.PanicButton(modifier, onClick, composer, flags);
                    break;
                }
            case 1:
                {
                    int flags = ComposerHelpers.updateChangedFlags(7);
                    SettingsComposables.LocationPermissionCard(modifier, onClick, composer, flags);
                    break;
                }
            case 2:
                {
                    int flags = ComposerHelpers.updateChangedFlags(7);
                    SettingsComposables.SectionHeader(modifier, onClick, composer, flags);
                    break;
                }
            case 3:
                {
                    int flags = ComposerHelpers.updateChangedFlags(7);
                    SettingsComposables.TextRadioGroupListItem(modifier, onClick, composer, flags);
                    break;
                }
            case 4:
                {
                    int flags = ComposerHelpers.updateChangedFlags(7);
                    SettingsComposables.LocationQuestionCard(modifier, onClick, composer, flags);
                    break;
                }
            case 5:
                {
                    int flags = ComposerHelpers.updateChangedFlags(7);
                    SettingsComposables.PermissionCard(modifier, onClick, composer, flags);
                    break;
                }
            default:
                {
                    int flags = ComposerHelpers.updateChangedFlags(7);
                    SettingsComposables.GroupHeader(modifier, onClick, composer, flags);
                    break;
                }
        }
        return Unit.INSTANCE;
    }
}
