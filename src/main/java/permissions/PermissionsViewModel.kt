package permissions

import android.content.Context
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import app.sync3.SettingsStore
import app.wiring.ServiceBinding
import auth.flow.FlowSource
import intercomui.IntercomManagerHolder
import repository.DeviceStateProvider

/**
 * View model of the permission prompts (ServiceProvider case 6): the session, the app's permission
 * state (binding 89, the PermissionsHelper PassActivity observes) and the location, Bluetooth-state
 * and notification bindings of the graph.
 */
class PermissionsViewModel(
    val savedStateHandle: SavedStateHandle,
    val sessionStore: FlowSource,
    val context: Context,
    val permissionManager: SettingsStore,
    val locationProvider: ServiceBinding,
    val bluetoothStateProvider: DeviceStateProvider,
    val notificationHelper: IntercomManagerHolder,
) : ViewModel()
