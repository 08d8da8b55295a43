/*
 * Turns Twilio Voice call callbacks into intercom state, events and telemetry for one
 * IntercomManager. Each call is keyed by an id that CallIdUtils derives from the Twilio sid, and
 * that id indexes the manager's activeCalls, stateFlow, activeConnections and telecom connections.
 * A call enters activeCalls in onRinging, where it may also be handed to TelecomManager.
 * onConnected activates its Connection and stores a NotificationRecord, and onDisconnected or
 * onConnectFailure removes it and clears audioRouteLocked. Reconnect and call-quality callbacks
 * only log.
 */
package app.datastore.flow

import android.Manifest
import android.content.ComponentName
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.telecom.CallAudioState
import android.telecom.PhoneAccountHandle
import android.telecom.TelecomManager
import app.notification.NotificationRecord
import app.ui.turnScreenOffAfterDelay
import app.worker.CallIdUtils
import com.twilio.voice.Call
import com.twilio.voice.CallException
import com.meltelin.android.library.common.models.IntercomId
import com.meltelin.android.library.intercom.api.domain.telemetry.TelemetryConnectFailure
import com.meltelin.android.library.intercom.api.domain.telemetry.TelemetryKey
import com.meltelin.android.library.intercom.calling.TelecomConnectionService
import java.util.Locale
import kotlinx.datetime.Clock
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json

/**
 * Keeps no state of its own; every read and write goes through the shared callManager passed in.
 */
internal class TwilioCallListener(
    private val callManager: IntercomManager,
) : Call.Listener {
    /**
     * Handles a call that never connected: reports the Twilio error code and message, then undoes
     * what onRinging stored for it.
     */
    override fun onConnectFailure(
        call: Call,
        error: CallException,
    ) {
        IntercomManager.logDebug("Connect failure")
        IntercomManager.logError(
            java.lang.String.format(Locale.US, "Call Error: %d, %s", error.getErrorCode(), error.message),
        )
        callManager.emitIntercomEvent(
            CallEventType.CallFailedToConnect,
            mapOf(
                "callId" to call.sid?.let { CallIdUtils.toCallId(it) },
                "twilioCallSid" to call.sid,
                "failureReason" to error.message,
                "errorCode" to error.getErrorCode(),
                "timestamp" to (System.currentTimeMillis() / 1000.0),
            ),
            false,
        )
        // Cleanup runs only when a sid exists; without one, activeCalls and the Connection are
        // left untouched.
        call.sid?.let { CallIdUtils.toCallId(it) }?.let { callId ->
            callManager.activeCalls.remove(callId)
            IntercomManager.getConnection(callId)?.onDisconnect()
        }
        // Cleared even when the sid is null, so the lock never outlives a failed call.
        callManager.audioRouteLocked = false
        callManager.recordTelemetry(
            TelemetryKey.CALL_FAILED_TO_CONNECT,
                call.sid?.let {
                    Json.encodeToString(
                        TelemetryConnectFailure(it, error.message, error.errorCode),
                    )
                },
        )
    }

    override fun onConnected(call: Call) {
        IntercomManager.logDebug("Connected")
        // Unlike the other callbacks, this one requires a sid and throws if it is null.
        val callId = CallIdUtils.toCallId(call.sid!!)
        // Context data is read from the current stateFlow snapshot; a missing entry makes every
        // lookup below yield null.
        val callContext = callManager.stateFlow.value[callId]
        callManager.activeCalls[callId] = call
        // A missing key gives "" and a non-String value gives null, so only a non-String value or
        // a missing context skips the NotificationRecord below; a missing key still stores a
        // record with an empty id.
        val sourceIntercomId =
            callContext?.data?.getOrElse("sourceIntercomId") { "" } as? String
        callManager.emitIntercomEvent(
            CallEventType.CallConnected,
            mapOf(
                "callId" to call.sid?.let { CallIdUtils.toCallId(it) },
                "twilioCallSid" to call.sid,
                "sourceIntercomId" to sourceIntercomId,
                "sourceIntercomName" to (callContext?.data?.getOrElse("sourceIntercomName") { "" }),
                "timestamp" to (System.currentTimeMillis() / 1000.0),
            ),
            false,
        )

        // Marks the telecom Connection active so the platform treats the call as in progress.
        call.sid?.let { CallIdUtils.toCallId(it) }?.let { callId ->
            IntercomManager.getConnection(callId)?.setActive()
        }

        callManager.recordTelemetry(
            TelemetryKey.CALL_CONNECTED,
            call.sid?.let { IntercomManager.encodeCallSid(it) },
        )

        // The stored start time is what onDisconnected subtracts to report the call duration.
        if (sourceIntercomId != null) {
            callManager.activeConnections[callId] =
                NotificationRecord(
                    IntercomId(sourceIntercomId),
                    Clock.System.now(),
                )
        }

        // Switch to the speaker unless the call is already routed to Bluetooth
        if (IntercomManager.getConnection(callId)?.callAudioState?.route != CallAudioState.ROUTE_BLUETOOTH) {
            callManager.setCallAudioRoute(CallAudioState.ROUTE_SPEAKER, true)
        }
    }

    /**
     * Reconnect attempts change no state; the call stays in activeCalls throughout.
     */
    override fun onReconnecting(
        call: Call,
        callException: CallException,
    ) {
        IntercomManager.logDebug("onReconnecting")
    }

    override fun onReconnected(call: Call) {
        IntercomManager.logDebug("onReconnected")
    }

    /**
     * A null error means the call ended without a Twilio error, so only the error log is skipped.
     */
    override fun onDisconnected(
        call: Call,
        error: CallException?,
    ) {
        IntercomManager.logDebug("Disconnected")
        // A null sid skips removal and the Connection disconnect but not the events below.
        val callId = call.sid?.let { CallIdUtils.toCallId(it) }
        callId?.let {
            callManager.activeCalls.remove(it)
            IntercomManager.getConnection(it)?.onDisconnect()
        }
        callManager.audioRouteLocked = false
        if (error != null) {
            IntercomManager.logError(
                java.lang.String.format(
                    Locale.US,
                    "Call Error: %d, %s",
                    error.getErrorCode(),
                    error.message,
                ),
            )
        }
        // The screen is scheduled to turn off only while the keyguard is locked, and only if a
        // call activity exists.
        if (callManager.keyguardManager.isKeyguardLocked) {
            callManager.callActivity?.let {
                it.turnScreenOffAfterDelay()
            }
        }
        callManager.emitIntercomEvent(
            CallEventType.CallDisconnected,
            mapOf(
                "callId" to call.sid?.let { CallIdUtils.toCallId(it) },
                "twilioCallSid" to call.sid,
                "timestamp" to (System.currentTimeMillis() / 1000.0),
            ),
            false,
        )
        callManager.recordTelemetry(
            TelemetryKey.CALL_DISCONNECTED,
            call.sid?.let { IntercomManager.encodeCallSid(it) },
        )
        // remove returns the record stored in onConnected, so analytics are sent only for calls
        // that got one, at most once per call. Duration truncates, e.g. 95.8 s gives 95.
        callManager.activeConnections
            .remove(call.sid?.let { CallIdUtils.toCallId(it) })
            ?.let { connection ->
                callManager.telemetryReporter.analytics.track(
                    "Intercom",
                    "IntercomCallEnded",
                    mapOf(
                        "intercomId" to connection.intercomId,
                        "duration" to (Clock.System.now() - connection.timestamp).inWholeSeconds,
                        "didUserUnlock" to connection.wasOpened,
                        "didUserToggleMute" to connection.wasShown,
                        "didUserToggleSpeaker" to connection.wasCleared,
                    ),
                )
            }
    }

    /**
     * The first callback that stores the call, so later callbacks can find it by id.
     */
    override fun onRinging(call: Call) {
        val context = callManager.context
        IntercomManager.logDebug("Ringing: ${call.sid}")
        callManager.activeCalls[CallIdUtils.toCallId(call.sid!!)] = call

        // Two events are emitted in order, CallInitiated then CallRinging, both built from the
        // same manager fields; only the first passes true.
        callManager.emitIntercomEvent(
            CallEventType.CallInitiated,
            mapOf(
                "callId" to call.sid?.let { CallIdUtils.toCallId(it) },
                "sourceIntercomId" to callManager.activeCallId,
                "sourceIntercomName" to callManager.pendingCallSid,
                "intercomHasCamera" to callManager.isReady,
                "isEmergencyCall" to false,
                "timestamp" to callManager.lastTimestamp,
            ),
            true,
        )
        callManager.emitIntercomEvent(
            CallEventType.CallRinging,
            mapOf(
                "callId" to call.sid?.let { CallIdUtils.toCallId(it) },
                "twilioCallSid" to call.sid,
                "sourceIntercomId" to callManager.activeCallId,
                "sourceIntercomName" to callManager.pendingCallSid,
                "intercomHasCamera" to callManager.isReady,
                "timestamp" to (System.currentTimeMillis() / 1000.0),
            ),
            false,
        )

        // Without this permission the method returns here, so neither placeCall nor the
        // CALL_RINGING telemetry happens, though both events were already emitted.
        if (context.checkSelfPermission(Manifest.permission.MANAGE_OWN_CALLS) != PackageManager.PERMISSION_GRANTED) {
            IntercomManager.logError("callListener.OnRinging(): missing MANAGE_OWN_CALLS permission")
            return
        }
        // Devices without the telecom feature skip placeCall but still record telemetry.
        if (context.packageManager.hasSystemFeature("android.software.telecom")) {
            val callsManager = requireNotNull(context.getSystemService(TelecomManager::class.java))
            val componentName = ComponentName(context, TelecomConnectionService::class.java)
            // The handle pairs TelecomConnectionService with a fixed account id string.
            val phoneAccountHandle = PhoneAccountHandle(componentName, "INTERCOM_PHONE_ACCOUNT")
            val address = Uri.parse("to:${callManager.activeCallId}")
            val extras =
                Bundle().apply {
                    // Carries the same derived id used as the activeCalls key, or null when there
                    // is no sid.
                    putString("CALL_UUID", call.sid?.let { CallIdUtils.toCallId(it) })
                }
            val telecomExtras =
                Bundle().apply {
                    putParcelable(TelecomManager.EXTRA_PHONE_ACCOUNT_HANDLE, phoneAccountHandle)
                    putParcelable(TelecomManager.EXTRA_OUTGOING_CALL_EXTRAS, extras)
                }
            // Asks the platform to place the call through that phone account, with the id inside
            // the outgoing-call extras.
            callsManager.placeCall(address, telecomExtras)
        }

        callManager.recordTelemetry(
            TelemetryKey.CALL_RINGING,
            call.sid?.let { IntercomManager.encodeCallSid(it) },
        )
    }

    /**
     * Logs which warnings were raised and which were cleared; when previousWarnings has more than
     * one entry it rewrites both passed sets in place.
     */
    override fun onCallQualityWarningsChanged(
        call: Call,
        currentWarnings: MutableSet<Call.CallQualityWarning>,
        previousWarnings: MutableSet<Call.CallQualityWarning>,
    ) {
        // With zero or one previous warning the sets are logged unchanged, e.g. current {A} and
        // previous {A} log A as both raised and cleared.
        if (previousWarnings.size > 1) {
            val intersection = currentWarnings.toMutableSet()
            /*
             * Current warnings should only contain the newly raised warnings
             */
            currentWarnings.removeAll(previousWarnings.toList())
            /*
             * Intersection contains warnings that are common between detected warnings and
             * previous warnings
             */
            intersection.retainAll(previousWarnings.toList())
            // Example: current {A, B} and previous {B, C} leave current {A} as newly raised and
            // previous {C} as cleared.
            previousWarnings.removeAll(intersection.toList())
        }
        IntercomManager.logDebug(
            java.lang.String.format(
                Locale.US,
                "Newly raised warnings: $currentWarnings Clear warnings $previousWarnings",
            ),
        )
    }
}
