package app.debug;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Screen state plus the row callbacks read by ToggleCallback and SettingsToggleComposable. There
 * is no equals override, so two instances with equal fields still compare unequal.
 */
public final class SettingsCallbacks {
    public final DebugScreenUiState state;
    public final Function1 onKeepNotificationOnToggle;
    public final Function1 onVerboseLoggingToggle;
    public final Function1 onOverrideModeChanged;
    public final Function1 onNonApolloCentralUnlockToggle;
    public final Function1 onBackgroundNotificationToggle;
    public final Function0 onPrimaryAction;
    public final Function0 onSecondaryAction;

    public SettingsCallbacks(DebugScreenUiState state, Function1 onKeepNotificationOnToggle, Function1 onVerboseLoggingToggle, Function1 onOverrideModeChanged, Function1 onNonApolloCentralUnlockToggle, Function1 onBackgroundNotificationToggle, Function0 onPrimaryAction, Function0 onSecondaryAction) {
        this.state = state;
        this.onKeepNotificationOnToggle = onKeepNotificationOnToggle;
        this.onVerboseLoggingToggle = onVerboseLoggingToggle;
        this.onOverrideModeChanged = onOverrideModeChanged;
        this.onNonApolloCentralUnlockToggle = onNonApolloCentralUnlockToggle;
        this.onBackgroundNotificationToggle = onBackgroundNotificationToggle;
        this.onPrimaryAction = onPrimaryAction;
        this.onSecondaryAction = onSecondaryAction;
    }
}
