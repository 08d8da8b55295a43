package com.meltelin.passapp.jobs

import android.Manifest
import android.app.Notification
import android.app.NotificationManager
import android.content.Intent
import com.google.firebase.messaging.RemoteMessage
import com.meltelin.MeltelinPass.R
import com.meltelin.android.library.intercom.calling.IncomingCallNotificationService
import com.meltelin.android.library.intercom.calling.fcm.VoiceFirebaseMessagingService
import com.meltelin.passapp.PassActivity
import com.meltelin.passapp.testing.ComposeDriver
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ServiceController
import stubs.BackendStandIn

/** alice signs in from the program's start (email, then password). */
fun signInAlice(backend: BackendStandIn) {
    val app = RuntimeEnvironment.getApplication()
    ComposeDriver.launch(PassActivity::class.java) { ui ->
        ui.logInWithPassword("alice@acme.example", "correct-horse-7")
        ui.waitFor("the login") { "login alice@acme.example to acme" in backend.logLines }
    }
}

/** Push delivery is a service of the device: the calling service's push for a call from the front-desk intercom, handed to the app. */
fun deliverFrontDeskCall() {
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
}

/** Runs the incoming-call service with the next intent the app started (INCOMING_CALL): it rings. */
internal fun ringNextStartedCall(): ServiceController<IncomingCallNotificationService> {
    val ring = shadowOf(RuntimeEnvironment.getApplication()).nextStartedService
    check(ring.action == "INCOMING_CALL") { "not a ringing call: ${ring.action}" }
    return Robolectric.buildService(IncomingCallNotificationService::class.java, ring).create().startCommand(0, 1)
}

/** The ringing call notifications the app shows. */
fun ringingNotifications(): List<Notification> =
    shadowOf(RuntimeEnvironment.getApplication().getSystemService(NotificationManager::class.java)).allNotifications
        .filter { it.category == Notification.CATEGORY_CALL }

/** The intent of the ringing notification's action that starts [action] (ACCEPT_CALL or REJECT_CALL). */
fun Notification.actionIntent(action: String): Intent =
    actions.orEmpty().map { shadowOf(it.actionIntent).savedIntent }.single { it.action == action }

/** A phone whose calls go through Telecom: microphone and own-calls permissions, and the telecom feature. */
fun allowTelecomCalls() {
    val app = RuntimeEnvironment.getApplication()
    shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.MANAGE_OWN_CALLS)
    shadowOf(app.packageManager).setSystemFeature("android.software.telecom", true)
}
