/*
 * Represents one VoIP call inside the Android telecom framework, built by TelecomConnectionService
 * for a single ConnectionRequest and keyed by callUuid. Telecom callbacks drive it: showing the
 * incoming UI starts IncomingCallNotificationService with the stored callInvite, and answering or
 * unholding first holds every other connection with a different address and then goes active. The
 * four ending paths set a disconnect cause, remove callUuid from CallRegistry and destroy the
 * connection, in that order. Audio route changes are mirrored into a StateFlow for observers.
 */
package app.datastore.flow

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.telecom.CallAudioState
import android.telecom.Connection
import android.telecom.ConnectionRequest
import android.telecom.DisconnectCause
import android.telecom.TelecomManager
import android.util.Log
import androidx.annotation.RequiresApi
import app.intercom2.CallRegistry
import com.twilio.voice.CallInvite
import com.meltelin.android.library.intercom.calling.IncomingCallNotificationService
import com.meltelin.android.library.intercom.calling.TelecomConnectionService
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

@RequiresApi(Build.VERSION_CODES.O)
class TelecomConnection(
    private val service: TelecomConnectionService,
    private val request: ConnectionRequest,
    val callUuid: String
): Connection() {
    private val logTag = "TelecomConnection"
    /**
     * Null until telecom reports the first audio state; after that it holds the latest state.
     */
    private val callAudioState = MutableStateFlow<CallAudioState?>(null)
    val audioStateHolder = callAudioState.asStateFlow()

    /**
     * Read when the incoming UI is shown, so it has to be assigned before then to reach the
     * notification intent.
     */
    var callInvite: CallInvite? = null

    init {
        Log.d(logTag, "init")
        // The address comes straight from the request, and PRESENTATION_ALLOWED lets the system
        // display it.
        setAddress(request.address, TelecomManager.PRESENTATION_ALLOWED)
        setAudioModeIsVoip(true)
    }

    override fun onStateChanged(state: Int) {
        super.onStateChanged(state)
        Log.d(logTag, "onStateChanged: ${stateToString(state)}")
    }

    override fun onCallAudioStateChanged(state: CallAudioState?) {
        super.onCallAudioStateChanged(state)
        Log.d(logTag, "onCallAudioStateChanged $state")
        callAudioState.value = state
    }

    override fun onCallEvent(event: String?, extras: Bundle?) {
        super.onCallEvent(event, extras)
        Log.d(logTag, "onCallEvent $address $event $extras")
    }

    override fun onShowIncomingCallUi() {
        super.onShowIncomingCallUi()
        Log.d(logTag, "onShowIncomingCallUi")

        Log.d(logTag, "starting IncomingCallNotificationService...")
        Intent(service.applicationContext, IncomingCallNotificationService::class.java)
            .let {
                it.action = "INCOMING_CALL"
                it.putExtra("CALL_INVITE", callInvite)
                service.startService(it)
            }
    }

    override fun onAnswer() {
        super.onAnswer()
        Log.d(logTag, "onAnswered $address")

        // Connections are matched by address, not identity, so this one is skipped, and so is any
        // other connection that shares the request's address.
        service.allConnections.filter { it.address != request.address }.forEach {
            it.setOnHold()
        }

        setActive()
    }

    override fun onUnhold() {
        super.onUnhold()
        Log.d(logTag, "onUnhold $address")
        service.allConnections.filter { it.address != request.address }.forEach {
            it.setOnHold()
        }

        setActive()
    }

    override fun onHold() {
        super.onHold()
        Log.d(logTag, "onHold $address")

        // Only this connection is put on hold; the others keep their states.
        setOnHold()
    }

    fun endCall() {
        Log.d(logTag, "onEndCall $address")
        // LOCAL marks a hangup made on this device.
        setDisconnected(DisconnectCause(DisconnectCause.LOCAL))
        CallRegistry.removeCall(callUuid)

        destroy()
    }

    override fun onReject() {
        super.onReject()
        Log.d(logTag, "onReject $address")
        setDisconnected(DisconnectCause(DisconnectCause.REJECTED))
        CallRegistry.removeCall(callUuid)

        destroy()
    }

    override fun onDisconnect() {
        super.onDisconnect()
        Log.d(logTag, "onDisconnect $address")
        // A disconnect requested through telecom is reported with cause REMOTE.
        setDisconnected(DisconnectCause(DisconnectCause.REMOTE))
        CallRegistry.removeCall(callUuid)

        destroy()
    }

    override fun onAbort() {
        super.onAbort()
        Log.d(logTag, "onAbort $address")
        // UNKNOWN is the cause when telecom aborts the call.
        setDisconnected(DisconnectCause(DisconnectCause.UNKNOWN))
        CallRegistry.removeCall(callUuid)

        destroy()
    }

    override fun toString(): String {
        return "[${javaClass.simpleName}={" +
                "callUuid=$callUuid" +
                ", state=$state" +
                ", address=$address" +
                ", request=$request" +
                "}]"
    }
}
