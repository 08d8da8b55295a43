/*
 * Receives broadcasts and asks the BLE service to show its notification again. This happens when
 * notification 1 is dismissed and the stored restore preference is true, or when notification
 * permission is granted. The kind argument fixes which of the two cases an instance handles, and
 * broadcasts with any other action are ignored.
 */
package ble

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import com.meltelin.passapp.ble.BleService

class BleNotificationReceiver(
    private val service: BleService,
    // 0 handles dismissed notifications; any other value handles the notification permission grant
    private val kind: Int,
) : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        when (kind) {
            0 -> {
                if (intent.action == "com.meltelin.passapp.ble.NOTIFICATION_DISMISSED") {
                    // The default of -1 means a broadcast without the id extra never matches id 1,
                    // so nothing is shown.
                    val notificationId = intent.getIntExtra("com.meltelin.passapp.ble.DISMISSED_NOTIFICATION_ID", -1)
                    if (notificationId == 1) {
                        val restorePref = with(service) {
                            getRestoreDismissedNotificationPreferenceUseCase
                        }.shard
                        // The key is read with a default of false, so a preference that was never
                        // stored leaves the notification dismissed.
                        if ((restorePref.preferences as SharedPreferences).getBoolean(restorePref.key as String, false)) {
                            with(service) {
                                showNotification()
                            }
                        }
                    }
                }
            }

            else -> {
                if (intent.action == "com.meltelin.pass.intent.action.permission.notification.GRANTED") {
                    with(service) {
                        showNotification()
                    }
                }
            }
        }
    }
}
