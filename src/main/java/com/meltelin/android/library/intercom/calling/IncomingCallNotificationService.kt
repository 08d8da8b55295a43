package com.meltelin.android.library.intercom.calling

import android.Manifest.permission.RECORD_AUDIO
import android.app.ForegroundServiceStartNotAllowedException
import android.app.KeyguardManager
import android.app.Notification
import android.app.PendingIntent
import android.app.Service
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.IBinder
import android.util.Log

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ProcessLifecycleOwner

import androidx.core.os.bundleOf

import app.worker.CallIdUtils

import app.datastore.flow.CallEventType
import dagger.hilt.internal.GeneratedComponent
import app.datastore.flow.IntercomManager

import com.twilio.voice.CallInvite
import com.twilio.voice.CancelledCallInvite
import com.meltelin.MeltelinPass.R
import com.meltelin.android.library.intercom.api.domain.telemetry.TelemetryKey

import dagger.hilt.internal.GeneratedComponentManagerHolder

import dagger.hilt.android.internal.managers.ServiceComponentManager

import di.ServiceComponentImpl

import android.content.pm.ServiceInfo
import androidx.core.app.ServiceCompat

import androidx.core.content.IntentCompat

import androidx.core.content.ContextCompat

import provider.CallingProvider

import app.ui.turnScreenOffAfterDelay

/**
 * Turns Twilio call-invite intents into ringing notifications and reports them to IntercomManager.
 * It keeps every live invite and its notification id by callSid, so that REPORT_CALL can replay
 * them later.
 */
internal class IncomingCallNotificationService : Service(), GeneratedComponentManagerHolder {
    private val lock = Any()

    private var dependenciesInjected = false
    lateinit var callingProvider: CallingProvider
    lateinit var intercomCallingManager: IntercomManager

    /**
     * Insertion order is kept, so REPORT_CALL replays invites oldest first. A second invite with
     * the same callSid replaces the first one's entry and notification id.
     */
    private val callInvites = LinkedHashMap<String, CallInvite>()
    private val notificationIds = LinkedHashMap<String, Int>()

    /**
     * Only ACCEPT_CALL sets this, and nothing here clears it. REPORT_CALL uses it so that only the
     * accepted invite is replayed with connectAudio = true.
     */
    private var acceptedCallSid: String? = null

    override fun onBind(intent: Intent): IBinder? {
        return null
    }

    override fun onCreate() {
        Log.d(TAG, "onCreate")
        injectDependencies()
    }

    override fun onDestroy() {
        Log.d(TAG, "onDestroy")
        super.onDestroy()
    }

    @Suppress("LongMethod", "ComplexMethod")
    override fun onStartCommand(
        intent: Intent?,
        flags: Int,
        startId: Int,
    ): Int {
        // A null intent or a missing action does nothing. Every path returns START_NOT_STICKY.
        if (intent == null) {
            return START_NOT_STICKY
        }

        val action = intent.action ?: return START_NOT_STICKY

        Log.d(TAG, "onStartCommand w/ action: $action")
        when (action) {
            "ACCEPT_CALL" -> {
                // A missing CALL_INVITE extra throws IllegalArgumentException and does not accept
                // an unknown call.
                val callInvite = requireNotNull(IntentCompat.getParcelableExtra(intent, "CALL_INVITE", CallInvite::class.java))

                Log.d(TAG, "handleAcceptCallFromNotification(): " + intent.getIntExtra("CALL_NOTIFICATION_ID", 0))

                Log.d(TAG, "endForeground()")
                // This removes the ringing notification but keeps the service alive. The invite
                // stays in callInvites, so REPORT_CALL can still replay it.
                stopForeground(STOP_FOREGROUND_REMOVE)
                acceptedCallSid = callInvite.callSid

                // Without microphone permission the invite is not accepted here. The activity
                // still opens.
                if (ContextCompat.checkSelfPermission(this, RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED) {
                    intercomCallingManager.acceptIncomingCall(callInvite)
                }

                val intentToOpenActivity =
                    Intent(this, callingProvider.activityClass)
                // Starting an activity from a Service needs NEW_TASK. SINGLE_TOP reuses an
                // instance already on top.
                intentToOpenActivity.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                intentToOpenActivity.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                intentToOpenActivity.action = "INCOMING_CALL_NOTIFICATION"
                startActivity(intentToOpenActivity)
            }

            "REJECT_CALL" -> {
                val callInvite = requireNotNull(IntentCompat.getParcelableExtra(intent, "CALL_INVITE", CallInvite::class.java))

                Log.d(TAG, "reject()")
                Log.d(TAG, "endForeground()")
                stopForeground(STOP_FOREGROUND_REMOVE)
                callInvite.reject(applicationContext)
                // Both maps drop the invite, so REPORT_CALL no longer replays it.
                callInvites.remove(callInvite.callSid)
                notificationIds.remove(callInvite.callSid)

                val pendingInvites = intercomCallingManager
                IntercomManager.logDebug("handleCallInviteRejected: ${callInvite.callSid}")
                val callId = CallIdUtils.toCallId(callInvite)
                // pendingInvites is keyed by the call id derived from the invite, not by the raw
                // callSid.
                pendingInvites.pendingInvites.remove(callId)
                val connection = IntercomManager.getConnection(callId)
                connection?.onReject()

                // The timestamp is in seconds as a Double. For example, 1234567 ms becomes
                // 1234.567.
                pendingInvites.emitIntercomEvent(
                    CallEventType.CallInviteRejected,
                        mapOf(
                            "callId" to callId,
                            "twilioCallSid" to callInvite.callSid,
                            "timestamp" to System.currentTimeMillis() / 1000.0,
                        ),
                    false,
                )
                pendingInvites.recordTelemetry(
                    TelemetryKey.CALL_INVITE_REJECTED,
                    IntercomManager.encodeCallSid(callInvite.callSid),
                )

                // Turn the screen back off if the device is locked
                if (pendingInvites.keyguardManager.isKeyguardLocked) {
                    pendingInvites.callActivity?.also {
                        it.turnScreenOffAfterDelay()
                    }
                }
            }

            "INCOMING_CALL" -> {
                val callInvite = requireNotNull(IntentCompat.getParcelableExtra(intent, "CALL_INVITE", CallInvite::class.java))

                Log.d(TAG, "handleCallInvite()")

                // Add the new call invite to the service call invite and notification id map, then send the notification
                val notificationId = System.currentTimeMillis().toInt()
                callInvites[callInvite.callSid] = callInvite
                notificationIds[callInvite.callSid] = notificationId

                // The app counts as visible only while it is started and has no active call
                val isAppInForeground =
                    ProcessLifecycleOwner.get().lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED) &&
                        intercomCallingManager.activeCalls.isEmpty()

                Log.i(TAG, "setCallInProgressNotification() - app visible: $isAppInForeground")
                if (isAppInForeground) {
                    intercomCallingManager.recordTelemetry(
                        TelemetryKey.APP_STATE_FOREGROUND,
                        IntercomManager.encodeCallSid(callInvite.callSid),
                    )
                }

                Log.d(TAG, "createNotification()")
                val intentToOpenActivity = Intent(this, callingProvider.activityClass)
                intentToOpenActivity.action = "INCOMING_CALL_NOTIFICATION"
                intentToOpenActivity.putExtra("CALL_NOTIFICATION_ID", notificationId)
                intentToOpenActivity.putExtra("CALL_INVITE", callInvite)
                intentToOpenActivity.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                // The per-invite request code keeps each invite's PendingIntent and extras
                // separate. Without it, an existing PendingIntent with an equal intent would be
                // reused.
                val pendingIntentToOpenActivity =
                    PendingIntent.getActivity(
                        this,
                        notificationId,
                        intentToOpenActivity,
                        PendingIntent.FLAG_IMMUTABLE,
                    )

                val extras = bundleOf("CALL_SID" to callInvite.callSid)

                val notificationText =
                    getString(R.string.calling_notification_title, CallIdUtils.getCallerName(applicationContext, callInvite))

                Log.d(TAG, "buildNotification()")
                val rejectIntent = Intent(applicationContext, IncomingCallNotificationService::class.java)
                rejectIntent.action = "REJECT_CALL"
                rejectIntent.putExtra("CALL_INVITE", callInvite)
                rejectIntent.putExtra("CALL_NOTIFICATION_ID", notificationId)
                // Reject and accept share a request code. Their different actions still make them
                // distinct PendingIntents.
                val rejectEvent = PendingIntent.getService(applicationContext, notificationId, rejectIntent, PendingIntent.FLAG_IMMUTABLE)

                val acceptIntent = Intent(applicationContext, IncomingCallNotificationService::class.java)
                acceptIntent.action = "ACCEPT_CALL"
                acceptIntent.putExtra("CALL_INVITE", callInvite)
                acceptIntent.putExtra("CALL_NOTIFICATION_ID", notificationId)
                val answerEvent = PendingIntent.getService(applicationContext, notificationId, acceptIntent, PendingIntent.FLAG_IMMUTABLE)

                // These ids must match the channels made by
                // IntercomCallNotificationChannelInitializer. The low-importance channel keeps a
                // notification quiet while the user is in the app.
                val channelId =
                    if (isAppInForeground) {
                        "notification-channel-low-importance"
                    } else {
                        "notification-channel-high-importance"
                    }
                val callDetails = Notification.Builder(applicationContext, channelId)
                    .setSmallIcon(callingProvider.icon)
                    .setCategory(Notification.CATEGORY_CALL)
                    .setExtras(extras)
                    .setAutoCancel(true)
                    .setContentIntent(pendingIntentToOpenActivity)
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    androidx.window.layout.a_2.o(callDetails)
                }

                // CallStyle exists only from API 31. Older versions get a plain title and text
                // plus explicit decline and answer actions that use the same PendingIntents.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                    val callerName = CallIdUtils.getCallerName(applicationContext, callInvite)
                    val caller =
                        androidx.window.layout.b_2.e(
                            android.app.Person.Builder()
                                .setName(callerName)
                                .setIcon(android.graphics.drawable.Icon.createWithResource(applicationContext, R.drawable.leia_square)),
                        ).build()

                    val callStyle =
                        Notification.CallStyle.forIncomingCall(
                            caller,
                            rejectEvent,
                            answerEvent,
                        )
                    callDetails.setStyle(callStyle)
                } else {
                    callDetails
                        .setContentTitle(callingProvider.applicationName)
                        .setContentText(notificationText)
                        .addAction(
                            Notification.Action
                                .Builder(
                                    android.graphics.drawable.Icon.createWithResource(this, android.R.drawable.ic_menu_delete),
                                    getString(R.string.calling_notification_decline_button),
                                    rejectEvent,
                                ).build(),
                        )
                        .addAction(
                            Notification.Action
                                .Builder(
                                    android.graphics.drawable.Icon.createWithResource(this, android.R.drawable.ic_menu_call),
                                    getString(R.string.calling_notification_answer_button),
                                    answerEvent,
                                ).build(),
                        )
                }

                val builtNotification = callDetails.build()

                // FLAG_INSISTENT makes the alert sound repeat until the notification is cancelled
                // or opened.
                builtNotification.flags = builtNotification.flags or Notification.FLAG_INSISTENT
                try {
                    // The foreground start is split by API level. Q introduced foreground service
                    // types, and API 34 requires one.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                        ServiceCompat.startForeground(this, notificationId, builtNotification, ServiceInfo.FOREGROUND_SERVICE_TYPE_PHONE_CALL)
                    } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        ServiceCompat.startForeground(this, notificationId, builtNotification, ServiceInfo.FOREGROUND_SERVICE_TYPE_PHONE_CALL)
                    } else {
                        startForeground(notificationId, builtNotification)
                    }
                } catch (e: Exception) {
                    // From S on, a foreground start from the background may be refused. That case
                    // is only logged, and the invite is still passed on below. Every other
                    // exception is rethrown.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S &&
                        e is ForegroundServiceStartNotAllowedException
                    ) {
                        Log.e(
                            TAG,
                            "Cannot start foreground service",
                            e,
                        )
                    } else {
                        throw e
                    }
                }

                // The invite is only reported here, not answered.
                sendCallInviteToActivity(callInvite, notificationId, false)
                val keyguardManager = requireNotNull(applicationContext.getSystemService(KeyguardManager::class.java))
                // On a locked device the activity is launched directly so the call shows over the
                // lock screen. This launch carries no invite extras.
                if (keyguardManager.isKeyguardLocked) {
                    // When the lock screen is locked, we need to show the call over the lock-screen
                    // by opening the activity in the forefront
                    val intentToOpenAndShowOnLockScreen =
                        Intent(this, callingProvider.activityClass)
                    // CLEAR_TOP together with SINGLE_TOP brings an existing instance forward
                    // instead of stacking a new one.
                    intentToOpenAndShowOnLockScreen.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    intentToOpenAndShowOnLockScreen.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    startActivity(intentToOpenAndShowOnLockScreen)
                }
            }

            "CALL_INVITE_CANCELED" -> {
                val cancelledCallInvite =
                    requireNotNull(IntentCompat.getParcelableExtra(intent, "CANCELLED_CALL_INVITE", CancelledCallInvite::class.java))

                Log.d(TAG, "handleCancelledCall()")
                Log.d(TAG, "endForeground()")
                stopForeground(STOP_FOREGROUND_REMOVE)

                callInvites.remove(cancelledCallInvite.callSid)
                notificationIds.remove(cancelledCallInvite.callSid)

                val pendingInvites = intercomCallingManager
                IntercomManager.logDebug("handleCancelCallInvite()")
                // A CancelledCallInvite only carries the callSid, so the call id is derived from
                // that alone.
                pendingInvites.pendingInvites.remove(CallIdUtils.toCallId(cancelledCallInvite.callSid))
                val connection = IntercomManager.getConnection(CallIdUtils.toCallId(cancelledCallInvite.callSid))
                // A cancelled invite disconnects the connection, where a rejected one calls
                // onReject.
                connection?.onDisconnect()
                val callId = CallIdUtils.toCallId(cancelledCallInvite.callSid)
                pendingInvites.emitIntercomEvent(
                    CallEventType.CallInviteCanceled,
                        mapOf(
                            "callId" to callId,
                            "twilioCallSid" to cancelledCallInvite.callSid,
                            "timestamp" to System.currentTimeMillis() / 1000.0,
                        ),
                    false,
                )
                pendingInvites.recordTelemetry(
                    TelemetryKey.CALL_INVITE_CANCELED,
                    IntercomManager.encodeCallSid(cancelledCallInvite.callSid),
                )
                if (pendingInvites.keyguardManager.isKeyguardLocked) {
                    pendingInvites.callActivity?.also {
                        it.turnScreenOffAfterDelay()
                    }
                }
            }

            "REPORT_CALL" -> {
                // Report all active call invites again
                Log.d(TAG, "reportActiveCallInvites()")
                // An invite without a stored id is reported with 0.
                callInvites.values.forEach { callInvite ->
                    sendCallInviteToActivity(
                        callInvite,
                        notificationIds[callInvite.callSid] ?: 0,
                        callInvite.callSid == acceptedCallSid,
                    )
                }
            }
        }
        // The system does not recreate this service after it is killed, and the in-memory invites
        // are lost.
        return START_NOT_STICKY
    }

    /**
     * super.onCreate() is called from here, so onCreate must keep calling this method. The flag
     * makes repeat calls skip injection but still reach super.onCreate().
     */
    private fun injectDependencies() {
        if (!dependenciesInjected) {
            dependenciesInjected = true
            // This throws ClassCastException if the generated component is not a
            // ServiceComponentImpl.
            val applicationComponent = ((generatedComponent() as GeneratedComponent) as ServiceComponentImpl).singletonComponent
            callingProvider = CallingProvider(applicationComponent.application.context)
            intercomCallingManager = applicationComponent.pushSubscriber.get() as IntercomManager
        }
        super.onCreate()
    }

    private fun sendCallInviteToActivity(callInvite: CallInvite, notificationId: Int, connectAudio: Boolean) {
        Log.i(TAG, "sendCallInviteToActivity()")
        val intercomCallingManager = this.intercomCallingManager
        intercomCallingManager.handleIncomingCall(callInvite, notificationId, connectAudio)
    }

    /**
     * Double-checked locking on the volatile field builds the component at most once across
     * threads.
     */
    override fun componentManager(): ServiceComponentManager =
        component ?: synchronized(lock) {
            component ?: ServiceComponentManager(this).also { component = it }
        }

    @Volatile
    private var component: ServiceComponentManager? = null

    override fun generatedComponent(): Any? = componentManager().generatedComponent()

    companion object {
        private const val TAG = "IncomingCallNS"
    }
}
