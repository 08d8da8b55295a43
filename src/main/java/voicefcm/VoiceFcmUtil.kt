/*
 * Routes incoming push data through Twilio Voice and turns its callbacks into Android work.
 * onMessageReceived passes the message data to Voice.handleMessage. The listener sends new invites
 * to handleInvite. It sends cancelled invites to IncomingCallNotificationService with the action
 * CALL_INVITE_CANCELED. handleInvite chooses between a self-managed Telecom incoming call and
 * starting that same notification service directly. onNewToken registers the new FCM token with
 * Twilio, using the access token held by IntercomManager; when that token is absent it only logs
 * an error.
 */
package voicefcm

import android.Manifest
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.telecom.PhoneAccountHandle
import android.telecom.TelecomManager
import android.util.Log
import app.datastore.flow.IntercomManager
import com.google.firebase.messaging.RemoteMessage
import com.meltelin.android.library.intercom.calling.IncomingCallNotificationService
import com.meltelin.android.library.intercom.calling.TelecomConnectionService
import com.twilio.voice.CallException
import com.twilio.voice.CallInvite
import com.twilio.voice.CancelledCallInvite
import com.twilio.voice.MessageListener
import com.twilio.voice.Voice

/**
 * Hands the push messages of the calling service to Twilio Voice and its call invites on: a new
 * invite becomes an incoming self-managed Telecom call (TelecomConnectionService), a cancelled one
 * goes to IncomingCallNotificationService. A new FCM token is registered with Twilio.
 */
class VoiceFcmUtil(
    private val intercomManager: IntercomManager,
) {
    /** Returns whether the message was a Twilio Voice message. */
    fun onMessageReceived(context: Context, remoteMessage: RemoteMessage): Boolean {
        Log.d(TAG, "onMessageReceived: ${remoteMessage.data.keys}")
        // Returns Voice.handleMessage's own result, so the listener below runs only for data that
        // Twilio recognises as one of its messages.
        return Voice.handleMessage(
            context,
            remoteMessage.data,
            object : MessageListener {
                override fun onCallInvite(callInvite: CallInvite) {
                    handleInvite(context, callInvite)
                }

                // The cancelled invite travels as a Parcelable extra under CANCELLED_CALL_INVITE;
                // callException is not passed on to the service.
                override fun onCancelledCallInvite(
                    cancelledCallInvite: CancelledCallInvite,
                    callException: CallException?,
                ) {
                    val intent = Intent(context, IncomingCallNotificationService::class.java)
                    intent.action = "CALL_INVITE_CANCELED"
                    intent.putExtra("CANCELLED_CALL_INVITE", cancelledCallInvite)
                    context.startService(intent)
                }
            },
        )
    }

    fun onNewToken(token: String) {
        Log.d(TAG, "onNewToken")
        val accessToken = intercomManager.accessToken
        // Twilio cannot authorise the registration without a stored access token, so the new FCM
        // token is dropped after logging, and nothing here retries it.
        if (accessToken == null) {
            IntercomManager.logError("Failed to register FCM token with Twilio: accessToken is missing")
            return
        }
        Voice.register(accessToken, Voice.RegistrationChannel.FCM, token, intercomManager.registrationListener)
    }

    /**
     * Telecom shows the call (TelecomConnection starts IncomingCallNotificationService); without
     * MANAGE_OWN_CALLS or Telecom the notification service gets the invite directly.
     */
    private fun handleInvite(context: Context, callInvite: CallInvite) {
        val extras = Bundle()
        // Both branches carry the invite under the same CALL_INVITE key, so whichever receiver
        // handles it reads the same extra.
        extras.putParcelable("CALL_INVITE", callInvite)
        // Both checks must hold. addNewIncomingCall on a self-managed account needs
        // MANAGE_OWN_CALLS and a device with the telecom feature. Otherwise the invite goes
        // straight to the notification service with the action INCOMING_CALL.
        if (context.checkSelfPermission(Manifest.permission.MANAGE_OWN_CALLS) == PackageManager.PERMISSION_GRANTED &&
            context.packageManager.hasSystemFeature("android.software.telecom")
        ) {
            val telecomManager = requireNotNull(context.getSystemService(TelecomManager::class.java))
            val phoneAccountHandle =
                PhoneAccountHandle(ComponentName(context, TelecomConnectionService::class.java), "INTERCOM_PHONE_ACCOUNT")
            telecomManager.addNewIncomingCall(phoneAccountHandle, extras)
        } else {
            val intent = Intent(context, IncomingCallNotificationService::class.java)
            intent.action = "INCOMING_CALL"
            intent.putExtras(extras)
            context.startService(intent)
        }
    }

    companion object {
        private const val TAG = "VoiceFcmUtil"
    }
}
