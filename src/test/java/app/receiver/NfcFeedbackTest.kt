/*
 * Builds notifications through NotificationFactory.buildNotification and triggers
 * AlertMessage.vibrate under Robolectric. It then reads the resulting Notification's extras,
 * flags, intents and priority, and the shadow vibrator's pattern. Both notification tests pass the
 * same tap and dismiss intents and differ in text and in the last argument. With 984 that argument
 * gives a max-priority notification that alerts once and clears on tap. With 0 it gives an
 * ongoing, min-priority one that keeps its dismiss intent.
 */
package app.receiver

import android.app.Notification
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Vibrator
import app.strings.AlertMessage
import app.strings.NotificationFactory
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The notification and haptic rules that the NFC event feedback (NfcEventReceiver) rests on. */
@RunWith(RobolectricTestRunner::class)
class NfcFeedbackTest {
    /**
     * The application context lets PendingIntents and system services work without an activity.
     */
    private val context: Context = RuntimeEnvironment.getApplication()
    /**
     * FLAG_IMMUTABLE is given because recent Android requires a mutability flag on every
     * PendingIntent. The request codes differ, and assertSame below relies on these exact
     * instances being stored.
     */
    private val tap = PendingIntent.getActivity(context, 0, Intent("tap"), PendingIntent.FLAG_IMMUTABLE)
    private val dismiss = PendingIntent.getBroadcast(context, 1, Intent("dismiss"), PendingIntent.FLAG_IMMUTABLE)

    @Test
    fun nfcEventNotificationFlagsGiveAHeadsUpThatGoesOnTap() {
        // 984 is what NfcEventReceiver passes for the badge-read and unlock-request notifications.
        val n = NotificationFactory.buildNotification(context, "Pass App NFC Notification Channel", "Badge read successfully",
            "ignored", tap, dismiss, 984)
        // With 984 the title is "Pass", and the string passed in the title position ("ignored") is
        // dropped.
        assertEquals("Pass", n.extras.getCharSequence(Notification.EXTRA_TITLE).toString())
        assertEquals("Badge read successfully", n.extras.getCharSequence(Notification.EXTRA_TEXT).toString())
        // No delete intent is set, so swiping the notification away does not fire the dismiss
        // broadcast.
        assertNull(n.deleteIntent)
        assertSame(tap, n.contentIntent)
        // The notification is not ongoing, it is cancelled on tap, and it alerts only once when
        // updated.
        assertEquals(0, n.flags and Notification.FLAG_ONGOING_EVENT)
        assertTrue(n.flags and Notification.FLAG_AUTO_CANCEL != 0)
        assertTrue(n.flags and Notification.FLAG_ONLY_ALERT_ONCE != 0)
        assertEquals(Notification.PRIORITY_MAX, n.priority)
        assertEquals("Pass App NFC Notification Channel", n.channelId)
    }

    @Test
    fun withoutFlagsTheNotificationStaysOngoingAndQuiet() {
        // As BleService builds its foreground notification: title and dismiss intent kept.
        val n = NotificationFactory.buildNotification(context, "BLE_UNLOCK_CHANNEL_ID", "Unlock enabled doors with just your phone",
            "Bluetooth unlock is on", tap, dismiss, 0)
        // With 0 the passed title is kept, unlike the 984 case.
        assertEquals("Bluetooth unlock is on", n.extras.getCharSequence(Notification.EXTRA_TITLE).toString())
        assertSame(dismiss, n.deleteIntent)
        // The notification is ongoing and not auto-cancelled, the reverse of the 984 flags.
        assertTrue(n.flags and Notification.FLAG_ONGOING_EVENT != 0)
        assertEquals(0, n.flags and Notification.FLAG_AUTO_CANCEL)
        assertEquals(Notification.PRIORITY_MIN, n.priority)
        // VISIBILITY_PUBLIC shows the notification in full on the lock screen.
        assertEquals(Notification.VISIBILITY_PUBLIC, n.visibility)
    }

    @Test
    fun hapticPlaysTheWaveformOnce() {
        AlertMessage.vibrate(context, AlertMessage.ringTimings, AlertMessage.ringAmplitudes)
        val vibrator = context.getSystemService(Vibrator::class.java)
        assertTrue(shadowOf(vibrator).isVibrating)
        // The pattern is compared by content, since the shadow holds the array that was played.
        assertTrue(AlertMessage.ringTimings.contentEquals(shadowOf(vibrator).pattern))
        // A repeat index of -1 plays the waveform once, with no loop.
        assertEquals(-1, shadowOf(vibrator).repeat)
    }
}
