package app.debug

import android.content.SharedPreferences
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.accesspoints2.DebugLogEntry
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * View model of the debug menu (debug_route and debug_route?email=): the backend environment,
 * verbose logging, the BLE mode override, central unlock of non-Apollo readers and the
 * keep-notification toggles, each kept in the preferences, plus the log lines for the log viewer.
 * Engineering access is granted when the route carries an email. Switching the backend environment
 * while signed in first asks to log out.
 */
class SettingsViewModel(
    savedStateHandle: SavedStateHandle,
    private val preferences: SharedPreferences,
    logEntries: Flow<List<DebugLogEntry>>,
    private val isSignedIn: () -> Boolean,
    private val logout: suspend () -> Unit,
) : ViewModel() {

    private val _uiState = MutableStateFlow(
        DebugScreenUiState(
            engineeringAccessGranted = savedStateHandle.get<String>("email") != null,
            logoutConfirmationDialogState = environmentDialog(false),
            bleModeOverrideState = preferences.getString(BLE_MODE_OVERRIDE, "NEITHER") ?: "NEITHER",
            stagingNetworkEnvironmentEnabled = preferences.getBoolean(STAGING_ENVIRONMENT, false),
            verboseLoggingEnabled = preferences.getBoolean(VERBOSE_LOGGING, false),
            nonApolloUnlockAsCentralEnabled = preferences.getBoolean(NON_APOLLO_CENTRAL_UNLOCK, false),
            keepNotificationOnEnabled = preferences.getBoolean(KEEP_NOTIFICATION_ON, false),
            logEntries = emptyList(),
        )
    )
    val uiState: StateFlow<DebugScreenUiState> = _uiState.asStateFlow()

    init {
        viewModelScope.launch {
            logEntries.collect { entries -> _uiState.update { it.copy(logEntries = entries) } }
        }
    }

    private fun environmentDialog(visible: Boolean): BackendEnvironment {
        val staging = preferences.getBoolean(STAGING_ENVIRONMENT, false)
        return BackendEnvironment(
            currentEnvironment = if (staging) STAGING else PRODUCTION,
            targetEnvironment = if (staging) PRODUCTION else STAGING,
            visible = visible,
        )
    }

    private fun switchEnvironment() {
        val staging = !preferences.getBoolean(STAGING_ENVIRONMENT, false)
        preferences.edit().putBoolean(STAGING_ENVIRONMENT, staging).apply()
        _uiState.update {
            it.copy(stagingNetworkEnvironmentEnabled = staging, logoutConfirmationDialogState = environmentDialog(false))
        }
    }

    fun onNetworkEnvironmentToggle(isOn: Boolean) {
        // Signed in: the switch waits for the logout confirmation; otherwise it is stored at once.
        if (isSignedIn()) {
            _uiState.update { it.copy(logoutConfirmationDialogState = environmentDialog(true)) }
        } else {
            switchEnvironment()
        }
    }

    fun onVerboseLoggingToggle(isOn: Boolean) {
        preferences.edit().putBoolean(VERBOSE_LOGGING, isOn).apply()
        _uiState.update { it.copy(verboseLoggingEnabled = isOn) }
    }

    fun onOverrideBleModeToggle(mode: String) {
        preferences.edit().putString(BLE_MODE_OVERRIDE, mode).apply()
        _uiState.update { it.copy(bleModeOverrideState = mode) }
    }

    fun onNonApolloCentralUnlockToggle(isOn: Boolean) {
        preferences.edit().putBoolean(NON_APOLLO_CENTRAL_UNLOCK, isOn).apply()
        _uiState.update { it.copy(nonApolloUnlockAsCentralEnabled = isOn) }
    }

    fun onKeepNotificationOnToggle(isOn: Boolean) {
        preferences.edit().putBoolean(KEEP_NOTIFICATION_ON, isOn).apply()
        _uiState.update { it.copy(keepNotificationOnEnabled = isOn) }
    }

    fun onLogoutCancelClick() {
        _uiState.update { it.copy(logoutConfirmationDialogState = environmentDialog(false)) }
    }

    fun onLogoutConfirmClick() {
        switchEnvironment()
        viewModelScope.launch { logout() }
    }

    companion object {
        const val STAGING_ENVIRONMENT = "stagingNetworkEnvironmentEnabled"
        const val VERBOSE_LOGGING = "verboseLoggingEnabled"
        const val BLE_MODE_OVERRIDE = "bleModeOverrideState"
        const val NON_APOLLO_CENTRAL_UNLOCK = "nonApolloUnlockAsCentralEnabled"
        const val KEEP_NOTIFICATION_ON = "keepNotificationOnEnabled"
        const val PRODUCTION = "production"
        const val STAGING = "staging"
    }
}
