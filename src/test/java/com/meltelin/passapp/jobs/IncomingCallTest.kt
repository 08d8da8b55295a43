package com.meltelin.passapp.jobs

import android.Manifest
import android.app.Notification
import android.app.NotificationManager
import android.content.Intent
import com.google.firebase.messaging.RemoteMessage
import com.meltelin.MeltelinPass.R
import com.meltelin.android.library.intercom.calling.IncomingCallNotificationService
import com.meltelin.android.library.intercom.calling.fcm.VoiceFirebaseMessagingService
import com.meltelin.android.library.intercom.calling.ui.IntercomCallActivity
import com.meltelin.passapp.PassActivity
import com.meltelin.passapp.testing.ComposeDriver
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.BackendStandIn

/**
 * An incoming intercom call (jobs 15 and 16, issue 7) from the program's start: alice signs in, the
 * calling service's push reaches VoiceFirebaseMessagingService, IncomingCallNotificationService
 * rings with a notification, its answer action opens IntercomCallActivity; the call screen unlocks
 * the intercom's door (the stand-in records it) and hangs up.
 */
@RunWith(RobolectricTestRunner::class)
class IncomingCallTest {

    @Test
    fun pushRingsAndTheAcceptedCallUnlocksTheDoor() {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO)
        val backend = BackendStandIn().start().pointAppHere()
        try {
            ComposeDriver.launch(PassActivity::class.java) { ui ->
                ui.type(app.getString(R.string.enter_email_input_hint), "alice@acme.example")
                ui.tap(app.getString(R.string.continue_button))
                ui.waitFor("the magic-link screen") { app.getString(R.string.magic_link_use_password_caption) in ui.visibleTexts() }
                ui.tap(app.getString(R.string.magic_link_use_password_caption))
                ui.waitFor("the password screen") { app.getString(R.string.log_in) in ui.visibleTexts() }
                ui.type(app.getString(R.string.enter_password_input_hint), "correct-horse-7")
                ui.tap(app.getString(R.string.log_in))
                ui.waitFor("the login") { "login alice@acme.example to acme" in backend.logLines }
            }

            // Push delivery is a service of the device: the test hands the message over.
            val push = RemoteMessage.Builder("calls@fcm").setData(
                mapOf(
                    "twi_message_type" to "twilio.voice.call",
                    "twi_call_sid" to "CA-front-1",
                    "twi_from" to "client:icom-hq-front",
                    "twi_to" to "client:alice",
                    "twi_params" to "sourceIntercomId=icom-hq-front&sourceIntercomName=Front+Desk+Intercom",
                ),
            ).build()
            Robolectric.buildService(VoiceFirebaseMessagingService::class.java).create().get().onMessageReceived(push)
            val ring = shadowOf(app).nextStartedService
            assertEquals("INCOMING_CALL", ring.action)
            Robolectric.buildService(IncomingCallNotificationService::class.java, ring).create().startCommand(0, 1)

            val notifications = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications
            val ringing = notifications.single { it.category == Notification.CATEGORY_CALL }
            val answer = shadowOf(ringing.extras.let { ringingAnswerIntent(ringing) }).savedIntent
            assertEquals("ACCEPT_CALL", answer.action)
            Robolectric.buildService(IncomingCallNotificationService::class.java, answer).create().startCommand(0, 2)
            val open = shadowOf(app).nextStartedActivity
            assertEquals(IntercomCallActivity::class.java.name, open.component?.className)

            ComposeDriver.launch(IntercomCallActivity::class.java, open) { ui ->
                ui.waitFor("the call screen") { "Front Desk Intercom" in ui.visibleTexts() }
                ui.tap(app.getString(R.string.unlock))
                ui.waitFor("the intercom's unlock") { backend.unlocks.any { it.kind == "intercom" && it.targetId == "icom-hq-front" } }
                ui.tap(app.getString(R.string.calling_notification_decline_button))
                ui.waitFor("the hang-up") { "Front Desk Intercom" !in ui.visibleTexts() }
            }
        } finally {
            backend.close()
        }
    }

    private fun ringingAnswerIntent(n: Notification) =
        n.actions?.last()?.actionIntent ?: error("no answer action")
}
