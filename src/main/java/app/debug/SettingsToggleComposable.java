/*
 * Renders one row of the debug settings screen through a composer, with the variant choosing the
 * row: 0 verbose logging, 1 the BLE mode override, 2 central non-Apollo unlock, and any other
 * value the always-on background notification. Each row reads its value from callbacks.state,
 * keeps one ToggleCallback in the composer's remembered slot and passes it to
 * SettingsComposables.ToggleListItem, so user changes reach the SettingsCallbacks handlers. The
 * override row also shows a segmented selector of three modes while the override is active. When
 * the composer reports no need to recompose, the row's group is skipped.
 */
package app.debug;

import com.meltelin.MeltelinPass.R;

import java.util.List;

import kotlin.Unit;

import au.Function1;
import au.Function2;
import login.flow.OptionLists;
import app.widget.compat.Composer;
import app.widget.compat.ComposerKey;
import app.widget.compat.EmptyComposerKey;
import app.expandable.PassScreens;
import app.expandable.SettingsComposables;
import app.expandable.ToggleOption;
import r1.ComposeModifier;
import r1.LayoutSpacing;
import vp.StringResources;

public final class SettingsToggleComposable implements Function2 {
    // Selects which settings row this instance renders
    public final int variant;
    public final SettingsCallbacks callbacks;

    public SettingsToggleComposable(SettingsCallbacks callbacks, int variant) {
        this.variant = variant;
        this.callbacks = callbacks;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        ComposerKey empty = EmptyComposerKey.EMPTY;
        SettingsCallbacks settingsCallbacks = this.callbacks;
        switch (this.variant) {
            case 0: {
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                // The low bits of the int passed as the second argument, together with the
                // composer, decide whether this row is emitted again or skipped.
                if (composer.shouldRecompose(intValue & 1, (intValue & 3) != 2)) {
                    boolean verboseLogging = settingsCallbacks.state.verboseLogging;
                    String label = StringResources.stringResource(R.string.verbose_logging, composer);
                    // A new ToggleCallback is made only when the callbacks object changed or the
                    // slot still holds EMPTY, so the same instance is reused across
                    // recompositions; variant 4 forwards to onVerboseLoggingToggle.
                    boolean changed = composer.changed(settingsCallbacks);
                    Object remembered = composer.rememberedValue();
                    if (changed || remembered == empty) {
                        remembered = new ToggleCallback(settingsCallbacks, 4);
                        composer.updateRememberedValue(remembered);
                    }
                    SettingsComposables.ToggleListItem(label, null, verboseLogging, (Function1) remembered, true, null, composer, 24576, 34);
                } else {
                    composer.skipCurrentGroup();
                }
                return unit;
            }
            case 1: {
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                if (composer.shouldRecompose(intValue & 1, (intValue & 3) != 2)) {
                    String overrideState = settingsCallbacks.state.bleModeOverrideState;
                    // Every state other than NEITHER shows the switch as on; for example,
                    // OVERRIDE_TO_CENTRAL shows on.
                    boolean isOverridden = !overrideState.equals("NEITHER");
                    String label = StringResources.stringResource(R.string.override_ble_mode, composer);
                    boolean changed = composer.changed(settingsCallbacks);
                    Object remembered = composer.rememberedValue();
                    if (changed || remembered == empty) {
                        // ToggleCallback variant 5 turns the switch value into OVERRIDE_TO_BOTH or
                        // NEITHER.
                        remembered = new ToggleCallback(settingsCallbacks, 5);
                        composer.updateRememberedValue(remembered);
                    }
                    SettingsComposables.ToggleListItem(label, null, isOverridden, (Function1) remembered, true, null, composer, 24576, 34);
                    // Both branches open exactly one group, with different keys, so the endGroup
                    // after them stays balanced whichever branch runs.
                    if (!overrideState.equals("NEITHER")) {
                        composer.startGroup(1730452087);
                        float spacing = 14;
                        ComposeModifier modifier = androidx.compose.foundation.layout.a_2.p(androidx.compose.foundation.layout.a_2.n(LayoutSpacing.INSTANCE, spacing, 0.0f, 2), 0.0f, 0.0f, 0.0f, spacing, 7);
                        // The option ids are the same strings ToggleCallback sends; NEITHER is not
                        // among them, because the selector is shown only when the override is
                        // active.
                        List options = OptionLists.of(new ToggleOption[]{new ToggleOption("OVERRIDE_TO_PERIPHERAL", StringResources.stringResource(R.string.peripheral, composer)), new ToggleOption("OVERRIDE_TO_CENTRAL", StringResources.stringResource(R.string.central, composer)), new ToggleOption("OVERRIDE_TO_BOTH", StringResources.stringResource(R.string.both, composer))});
                        // The current state is the single selected entry.
                        List selected = OptionLists.single(overrideState);
                        boolean selectorChanged = composer.changed(settingsCallbacks);
                        Object selectorCallback = composer.rememberedValue();
                        // A second remembered slot holds the selector's callback, ToggleCallback
                        // variant 6, which maps the selected list to a mode string.
                        if (selectorChanged || selectorCallback == empty) {
                            selectorCallback = new ToggleCallback(settingsCallbacks, 6);
                            composer.updateRememberedValue(selectorCallback);
                        }
                        PassScreens.SegmentedSelector(options, selected, (Function1) selectorCallback, modifier, composer, 27648);
                    } else {
                        composer.startGroup(1721105184);
                    }
                    composer.endGroup(false);
                } else {
                    composer.skipCurrentGroup();
                }
                return unit;
            }
            case 2: {
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                if (composer.shouldRecompose(intValue & 1, (intValue & 3) != 2)) {
                    boolean nonApolloCentralUnlock = settingsCallbacks.state.nonApolloCentralUnlock;
                    String label = StringResources.stringResource(R.string.central_non_apollo_unlock, composer);
                    boolean changed = composer.changed(settingsCallbacks);
                    Object remembered = composer.rememberedValue();
                    if (changed || remembered == empty) {
                        // ToggleCallback variant 2 forwards to onNonApolloCentralUnlockToggle.
                        remembered = new ToggleCallback(settingsCallbacks, 2);
                        composer.updateRememberedValue(remembered);
                    }
                    SettingsComposables.ToggleListItem(label, null, nonApolloCentralUnlock, (Function1) remembered, true, null, composer, 24576, 34);
                } else {
                    composer.skipCurrentGroup();
                }
                return unit;
            }
            default: {
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                if (composer.shouldRecompose(intValue & 1, (intValue & 3) != 2)) {
                    boolean backgroundNotificationAlwaysOn = settingsCallbacks.state.backgroundNotificationAlwaysOn;
                    String label = StringResources.stringResource(R.string.background_service_notification_always_on, composer);
                    boolean changed = composer.changed(settingsCallbacks);
                    Object remembered = composer.rememberedValue();
                    if (changed || remembered == empty) {
                        // The background-notification row uses ToggleCallback variant 1, which
                        // calls onKeepNotificationOnToggle.
                        remembered = new ToggleCallback(settingsCallbacks, 1);
                        composer.updateRememberedValue(remembered);
                    }
                    SettingsComposables.ToggleListItem(label, null, backgroundNotificationAlwaysOn, (Function1) remembered, true, null, composer, 24576, 34);
                } else {
                    composer.skipCurrentGroup();
                }
                return unit;
            }
        }
    }
}
