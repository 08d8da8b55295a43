package app.util.coroutine

import android.app.Application
import android.content.Context
import androidx.lifecycle.AndroidViewModel
import app.notification.IntercomUnlockLogger
import intercom.call.IntercomCallState
import kotlinx.coroutines.flow.StateFlow
import kotlinx.datetime.Instant

/**
 * The intercom call screen's state and actions (RecordAudioPermissionGate, CallContent): the call
 * shown, when it connected, the door's unlock state and the audio route; mute, route, unlock,
 * answer, hang up and the microphone permission's outcomes. An AndroidViewModel, so the activity's
 * default factory builds it from the application.
 */
abstract class IntercomCallingViewModel(application: Application) : AndroidViewModel(application) {
    /** Reports the call's door unlocks and permission answers to analytics. */
    abstract val doorUnlockReporter: IntercomUnlockLogger

    /** The call on screen (the newest one the calling manager knows), null when there is none. */
    abstract val call: StateFlow<IntercomCallState?>

    /** When the call on screen connected; null until it does. */
    abstract val connectedAt: StateFlow<Instant?>

    /** Whether the door was unlocked during this call. */
    abstract val isUnlocked: StateFlow<Boolean>

    /** The call's audio route (android.telecom.CallAudioState.ROUTE_*). */
    abstract val audioRoute: StateFlow<Int>

    abstract fun setMuted(muted: Boolean)

    abstract fun setCallAudioRoute(route: Int)

    abstract fun unlock()

    abstract fun acceptIncomingCall()

    abstract fun endCall()

    /** The user chose to grant the microphone in the system settings: opens this app's details page. */
    abstract fun openAppSettings(context: Context)

    /** The user declined the microphone: a call can't go on without it, so it ends. */
    abstract fun onPermissionDeclined()
}
