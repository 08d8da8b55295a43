/*
 * Holds the values the debug screen reads: the engineering access gate, the logout confirmation
 * environment, toggle settings, the BLE override and the log entries.
 */
package app.debug

import app.accesspoints2.DebugLogEntry
import app.strings.UiState

data class DebugScreenUiState(

    val engineeringAccessGranted: Boolean,
    val logoutConfirmationDialogState: BackendEnvironment,
    val bleModeOverrideState: String,
    val stagingNetworkEnvironmentEnabled: Boolean,
    val verboseLoggingEnabled: Boolean,
    val nonApolloUnlockAsCentralEnabled: Boolean,
    val keepNotificationOnEnabled: Boolean,
    val logEntries: List<DebugLogEntry>

) : UiState
