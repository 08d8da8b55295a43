/*
 * Bundle of final fields holding the current DebugScreenUiState and the handlers the debug
 * settings rows call; SettingsToggleComposable and ToggleCallback read it. The state supplies each
 * row's displayed value, and the Function1 handlers receive the user's change: a Boolean for most
 * toggles, a mode string for onOverrideBleModeToggle.
 */
package app.debug;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class SettingsCallbacks {
    public final DebugScreenUiState state;
    public final Function1 onNetworkEnvironmentToggle;
    public final Function1 onVerboseLoggingToggle;
    /**
     * Receives OVERRIDE_TO_BOTH, NEITHER or a selected option id from ToggleCallback, not a
     * Boolean.
     */
    public final Function1 onOverrideBleModeToggle;
    public final Function1 onNonApolloCentralUnlockToggle;
    public final Function1 onKeepNotificationOnToggle;
    public final Function0 onLogoutCancelClick;
    public final Function0 onLogoutConfirmClick;

    public SettingsCallbacks(DebugScreenUiState state, Function1 onNetworkEnvironmentToggle, Function1 onVerboseLoggingToggle, Function1 onOverrideBleModeToggle, Function1 onNonApolloCentralUnlockToggle, Function1 onKeepNotificationOnToggle, Function0 onLogoutCancelClick, Function0 onLogoutConfirmClick) {
        this.state = state;
        this.onNetworkEnvironmentToggle = onNetworkEnvironmentToggle;
        this.onVerboseLoggingToggle = onVerboseLoggingToggle;
        this.onOverrideBleModeToggle = onOverrideBleModeToggle;
        this.onNonApolloCentralUnlockToggle = onNonApolloCentralUnlockToggle;
        this.onKeepNotificationOnToggle = onKeepNotificationOnToggle;
        this.onLogoutCancelClick = onLogoutCancelClick;
        this.onLogoutConfirmClick = onLogoutConfirmClick;
    }
}
