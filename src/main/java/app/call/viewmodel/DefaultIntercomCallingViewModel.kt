/*
 * Exposes the last call in the intercom manager's call map as the screen's call and derives from
 * it when that call connected, alongside the unlock and audio-route state the screen shows. The
 * screen's actions work on the manager's active calls, pending invites and per-call records, all
 * keyed by callId. Unlock runs the backend request in viewModelScope, then marks the record
 * opened, logs the result and shows the door unlocked for the number of seconds returned. Ending a
 * call rejects any ringing invite through the notification service, then disconnects every active
 * call and ends its connection.
 */
package app.call.viewmodel

import android.app.Application
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.telecom.CallAudioState
import androidx.lifecycle.viewModelScope
import app.datastore.flow.CallEventType
import app.datastore.flow.IntercomManager
import app.di.AppComponent
import app.holder2.unlockIntercomDoor
import app.notification.IntercomUnlockLogger
import app.notification.NotificationRecord
import app.util.coroutine.IntercomCallingViewModel
import com.meltelin.android.library.intercom.calling.IncomingCallNotificationService
import com.twilio.voice.Call
import com.twilio.voice.CallInvite
import common.suspendRunCatching
import dagger.hilt.internal.GeneratedComponentManager
import intercom.call.IntercomCallState
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import kotlinx.datetime.Clock
import kotlinx.datetime.Instant
import kotlin.time.Duration.Companion.seconds

/**
 * The call screen's view model over the app's calling manager (IntercomManager, from the
 * application's object graph): the call shown is the newest of the manager's calls.
 */
class DefaultIntercomCallingViewModel(private val application: Application) : IntercomCallingViewModel(application) {
    /**
     * Resolved once, at construction, from the application's generated component. The casts throw
     * if the application is not a component manager or the subscriber is not an IntercomManager.
     */
    private val manager: IntercomManager =
        ((application as GeneratedComponentManager<*>).generatedComponent() as AppComponent).pushSubscriber.get() as IntercomManager

    override val doorUnlockReporter: IntercomUnlockLogger = manager.telemetryReporter

    /**
     * Sharing starts eagerly, so call.value stays current with no collector. The initial value
     * reads the manager's map directly, so it is already set while a call exists, and it is null
     * when the map is empty.
     */
    override val call: StateFlow<IntercomCallState?> =
        manager.stateFlow.map { it.values.lastOrNull() }
            .stateIn(viewModelScope, SharingStarted.Eagerly, manager.stateFlow.value.values.lastOrNull())

    // A connected call counts from its connection record (TwilioCallListener.onConnected).
    override val connectedAt: StateFlow<Instant?> =
        call.map { state ->
            if (state?.intercomEvent == CallEventType.CallConnected) record(state)?.timestamp ?: Clock.System.now() else null
        }.stateIn(viewModelScope, SharingStarted.Eagerly, null)

    /**
     * Only unlock() writes this flag; the screen sees it through the read-only isUnlocked.
     */
    private val unlocked = MutableStateFlow(false)
    override val isUnlocked: StateFlow<Boolean> = unlocked

    // TwilioCallListener routes a connected call to the speaker.
    private val route = MutableStateFlow(CallAudioState.ROUTE_SPEAKER)
    /**
     * Starts at speaker and changes only through setCallAudioRoute, so it holds the last route
     * requested here.
     */
    override val audioRoute: StateFlow<Int> = route

    /**
     * Null when there is no call, or when the manager holds no record under that callId.
     */
    private fun record(state: IntercomCallState?): NotificationRecord? =
        state?.let { manager.activeConnections[it.callId] }

    private fun activeCalls(): Map<String, Call> = manager.activeCalls as Map<String, Call>

    override fun setMuted(muted: Boolean) {
        // Every active call is muted or unmuted, not only the one shown.
        activeCalls().values.forEach { it.mute(muted) }
        record(call.value)?.wasShown = true
    }

    override fun setCallAudioRoute(route: Int) {
        // The parameter shadows the field, so the field is written as this.route below. The flag
        // passed is true only for the Bluetooth route.
        manager.setCallAudioRoute(route, route == CallAudioState.ROUTE_BLUETOOTH)
        this.route.value = route
    }

    /** The door stays shown as unlocked for the duration the backend answers (in seconds). */
    override fun unlock() {
        // Without a call or an intercom id nothing is sent and nothing is logged.
        val state = call.value ?: return
        val intercomId = state.intercomId ?: return
        viewModelScope.launch {
            // The state is captured before launching, so the record marked below belongs to the
            // call shown at the tap, even if the call changes meanwhile. A thrown exception
            // becomes the failure branch.
            suspendRunCatching { manager.sessionStore.unlockIntercomDoor(manager.currentMode, intercomId) }
                .onSuccess { duration ->
                    record(state)?.wasOpened = true
                    doorUnlockReporter.logIntercomUnlock(intercomId, null, true)
                    unlocked.value = true
                    // For example, a response of 5 keeps isUnlocked true for five seconds and then
                    // sets it back to false.
                    delay(duration.seconds)
                    unlocked.value = false
                }
                .onFailure { doorUnlockReporter.logIntercomUnlock(intercomId, it.message, false) }
        }
    }

    override fun acceptIncomingCall() {
        // Returns without accepting when there is no call, no pending invite for its id, or an
        // entry that is not a CallInvite.
        val invite = call.value?.let { manager.pendingInvites[it.callId] } as? CallInvite ?: return
        manager.acceptIncomingCall(invite)
    }

    /** A ringing invite is declined as the notification declines it; connected calls hang up. */
    override fun endCall() {
        // An invite still pending means the call is ringing, so it is rejected the same way the
        // notification's decline does it.
        val invite = call.value?.let { manager.pendingInvites[it.callId] } as? CallInvite
        if (invite != null) {
            val reject = Intent(application, IncomingCallNotificationService::class.java)
            reject.action = "REJECT_CALL"
            reject.putExtra("CALL_INVITE", invite)
            application.startService(reject)
        }
        // Runs whether or not an invite was rejected. The connection is looked up by the same
        // callId and may be absent, in which case only the call is disconnected.
        activeCalls().forEach { (callId, activeCall) ->
            activeCall.disconnect()
            IntercomManager.getConnection(callId)?.endCall()
        }
    }

    override fun openAppSettings(context: Context) {
        // Records that the user went to settings to grant the microphone.
        doorUnlockReporter.analytics.track("Intercom", "MicrophonePermissionsIntercomCall", mapOf("didAcceptPermissions" to true))
        // Opens the system page of this app's details, identified by a package URI built from the
        // context's package name.
        val intent = Intent("android.settings.APPLICATION_DETAILS_SETTINGS")
        intent.data = Uri.fromParts("package", context.packageName, null)
        context.startActivity(intent)
    }

    override fun onPermissionDeclined() {
        doorUnlockReporter.analytics.track("Intercom", "MicrophonePermissionsIntercomCall", mapOf("didAcceptPermissions" to false))
        // Declining the microphone also ends the call, including rejecting an invite that is still
        // ringing.
        endCall()
    }
}
