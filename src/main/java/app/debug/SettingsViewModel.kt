package app.debug

import android.content.SharedPreferences
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.config3.Environment
import app.sync4.ReportsAPI
import app.sync4.ShardHolder
import app.sync4.ShardIdHolder
import app.sync4.StringSetStore
import auth.flow.FlowSource
import command.CommandHandler
import device.DeviceStateRunner
import app.auth.reset.logout
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * View model of the debug menu (debug_route and debug_route?email=; ServiceProvider case 2): the
 * backend environment (through EnvironmentFlows, networkHandler), verbose logging, the BLE mode
 * override, central unlock of non-Apollo readers and the keep-notification toggles, each kept in
 * the preferences its readers and writers hold. Engineering access is granted when the route
 * carries an email, or to a signed-in user on the engineering-access list. Switching the backend
 * environment while signed in first asks for confirmation, whose OK also logs out.
 */
class SettingsViewModel(
    savedStateHandle: SavedStateHandle,
    val reader: ShardIdHolder,
    val reader2: ShardIdHolder,
    val reader3: ShardIdHolder,
    val writer: StringSetStore,
    val writer2: StringSetStore,
    val writer3: StringSetStore,
    val observer: ShardHolder,
    val reader4: ShardIdHolder,
    val remoteConfigHandler: CommandHandler,
    val reader5: ShardIdHolder,
    val writer4: StringSetStore,
    val networkHandler: CommandHandler,
    val sessionStore: FlowSource,
    val organizationUseCase: ReportsAPI,
    val navigator: DeviceStateRunner,
) : ViewModel() {

    /** The preferences every reader and writer of the graph holds. */
    private val preferences = reader.shardId.preferences as SharedPreferences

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
        // Without an email in the route, engineering access follows the signed-in user's email on
        // the engineering-access list (SettingsEffectHandler case 0: the route's email, else the
        // first user read).
        if (savedStateHandle.get<String>("email") == null) {
            viewModelScope.launch {
                val email = sessionStore.target.activeCredentials.first()?.email?.value ?: return@launch
                remoteConfigHandler.observeEngineeringAccess(email).collectLatest { granted ->
                    _uiState.update { it.copy(engineeringAccessGranted = granted as Boolean) }
                }
            }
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
        networkHandler.selectEnvironment(if (staging) Environment.STAGING else Environment.PRODUCTION)
        _uiState.update {
            it.copy(stagingNetworkEnvironmentEnabled = staging, logoutConfirmationDialogState = environmentDialog(false))
        }
    }

    fun onNetworkEnvironmentToggle(isOn: Boolean) {
        // Signed in (active credentials stored): the switch waits for the confirmation; otherwise
        // it is made at once.
        viewModelScope.launch {
            if (sessionStore.target.fetchShard() != null) {
                _uiState.update { it.copy(logoutConfirmationDialogState = environmentDialog(true)) }
            } else {
                switchEnvironment()
            }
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

    /** The switch confirmed: the other environment is selected and the session ends (DeviceStateRunner's sign-out). */
    fun onLogoutConfirmClick() {
        switchEnvironment()
        viewModelScope.launch { navigator.logout() }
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
