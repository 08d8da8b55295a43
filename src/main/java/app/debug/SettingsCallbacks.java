package app.debug;

import au.Action;
import au.Function1;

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
    public final Action onPrimaryAction;
    public final Action onSecondaryAction;

    public SettingsCallbacks(DebugScreenUiState state, Function1 onKeepNotificationOnToggle, Function1 onVerboseLoggingToggle, Function1 onOverrideModeChanged, Function1 onNonApolloCentralUnlockToggle, Function1 onBackgroundNotificationToggle, Action onPrimaryAction, Action onSecondaryAction) {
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
