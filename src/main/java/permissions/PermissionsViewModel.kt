package permissions

import android.content.Context
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import app.datastore.flow.CallEventType
import app.sync3.SettingsStore
import app.wiring.ServiceBinding
import auth.flow.FlowSource
import com.meltelin.android.library.common.models.IntercomId
import intercomui.IntercomManagerHolder
import kotlinx.datetime.Instant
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
) : ViewModel() {
    // The newest intercom call's details, idle (no call) until the intercom manager's calls arrive
    // (androidx.lifecycle.q case 10).
    @JvmField val intercomId: uw.g1_2<IntercomId?> = uw.n_2.c(null)
    @JvmField val intercomName: uw.g1_2<String?> = uw.n_2.c(null)
    @JvmField val callId: uw.g1_2<String?> = uw.n_2.c(null)
    @JvmField val isTalkdown: uw.g1_2<Boolean> = uw.n_2.c(false)
    @JvmField val isEmergencyCall: uw.g1_2<Boolean?> = uw.n_2.c(null)
    @JvmField val intercomHasCamera: uw.g1_2<Boolean> = uw.n_2.c(true)
    @JvmField val isCallActive: uw.g1_2<Boolean> = uw.n_2.c(false)
    @JvmField val callEvent: uw.g1_2<CallEventType?> = uw.n_2.c(null)
    @JvmField val connectedAt: uw.g1_2<Instant?> = uw.n_2.c(null)
}
