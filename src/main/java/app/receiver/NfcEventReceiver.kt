/*
 * Reacts to the app's NFC_EVENT broadcasts in one of two roles chosen by the constructor's mode.
 * With mode 0 it reads the event type extra and turns it into feedback. A completed unlock gets a
 * double-pulse vibration, and a badge read gets a notification that opens PassActivity. A phone
 * unlock request gets a ringing vibration plus a notification that carries the request's user,
 * reader and door back to PassActivity. With any other mode it only consumes badge-read and
 * unlock-request broadcasts by aborting them.
 */
package app.receiver

import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.meltelin.MeltelinPass.R
import com.meltelin.passapp.PassActivity
import app.strings.AlertMessage
import app.strings.NotificationFactory
import androidx.core.content.ContextCompat
import notify.NotificationPoster

/**
 * mode is fixed for each instance: 0 selects the handling branch and every other value selects the
 * aborting branch.
 */
class NfcEventReceiver(val mode: Int) : BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {
        if (mode == 0) {
            if (context != null && intent != null && intent.action == "com.meltelin.pass.intent.action.NFC_EVENT") {
                val eventType: String? = intent.getStringExtra("NFC_EVENT_TYPE_ARG")
                if (eventType != null) {
                    // The hash code only picks a branch; each branch still compares the full
                    // string, so a different type whose hash collides does nothing.
                    when (eventType.hashCode()) {
                        1157272508 -> if (eventType == "UNLOCK_INTERACTION_COMPLETE_EVENT") {
                            AlertMessage.vibrate(context, AlertMessage.doublePulseTimings, AlertMessage.doublePulseAmplitudes)
                        }
                        -1162962739 -> if (eventType == "BADGE_READ_EVENT") {
                            val pendingIntent: PendingIntent = PendingIntent.getActivity(context, 0, Intent(context, PassActivity::class.java), 201326592)
                            val notificationManager: NotificationPoster = NotificationPoster(context)
                            // Without the post-notifications permission nothing is posted and the
                            // PendingIntent built above goes unused; both notification branches
                            // pass the same channel name and the same id 1101.
                            if (ContextCompat.checkSelfPermission(context, "android.permission.POST_NOTIFICATIONS") == 0) {
                                val customBadgeMessage: String = context.getString(R.string.badge_read_successful)
                                notificationManager.post(NotificationFactory.buildNotification(context, "Pass App NFC Notification Channel", customBadgeMessage, null, pendingIntent, null, 984), 1101)
                            }
                        }
                        1739717952 -> if (eventType == "PHONE_UNLOCK_REQUEST_EVENT") {
                            AlertMessage.vibrate(context, AlertMessage.ringTimings, AlertMessage.ringAmplitudes)
                            // Missing extras are filled in: a null user id becomes an empty string
                            // and a null reader type becomes AD34, while the door id is forwarded
                            // even when null.
                            var userId: String? = intent.getStringExtra("USER_ID_ARG")
                            if (userId == null) {
                                userId = ""
                            }

                            var readerType: String? = intent.getStringExtra("READER_TYPE_ARG")
                            if (readerType == null) {
                                readerType = "AD34"
                            }

                            val doorId: String? = intent.getStringExtra("DOOR_ID_ARG")
                            // The tap intent keeps the NFC_EVENT action but carries
                            // NOTIFICATION_TAP_EVENT as its type, with the three values copied
                            // under the same extra keys they were read from.
                            val intentResponse: Intent = Intent(context, PassActivity::class.java)
                            intentResponse.setAction("com.meltelin.pass.intent.action.NFC_EVENT")
                            intentResponse.setFlags(603979776)
                            intentResponse.putExtra("NFC_EVENT_TYPE_ARG", "NOTIFICATION_TAP_EVENT")
                            intentResponse.putExtra("USER_ID_ARG", userId)
                            intentResponse.putExtra("READER_TYPE_ARG", readerType)
                            intentResponse.putExtra("DOOR_ID_ARG", doorId)
                            val pendingIntentResponse: PendingIntent = PendingIntent.getActivity(context, 0, intentResponse, 201326592)
                            val notificationManager: NotificationPoster = NotificationPoster(context)
                            if (ContextCompat.checkSelfPermission(context, "android.permission.POST_NOTIFICATIONS") == 0) {
                                val deviceUnlockRequestMessage: String = context.getString(R.string.phone_unlock_request)
                                notificationManager.post(NotificationFactory.buildNotification(context, "Pass App NFC Notification Channel", deviceUnlockRequestMessage, null, pendingIntentResponse, null, 984), 1101)
                            }
                        }
                    }
                }
            }
        } else if (intent != null && intent.action != null && intent.action == "com.meltelin.pass.intent.action.NFC_EVENT") {
            val eventType: String? = intent.getStringExtra("NFC_EVENT_TYPE_ARG")
            if (eventType != null && (eventType == "PHONE_UNLOCK_REQUEST_EVENT" || eventType == "BADGE_READ_EVENT")) {
                // abortBroadcast only has effect on an ordered broadcast, where it keeps these two
                // event types from lower-priority receivers; unlock-complete events pass through
                // untouched.
                abortBroadcast()
            }
        }

    }
}
