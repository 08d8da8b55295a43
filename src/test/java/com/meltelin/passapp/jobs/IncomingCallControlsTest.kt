package com.meltelin.passapp.jobs

import android.Manifest
import android.media.AudioManager
import android.telecom.Connection
import android.telecom.TelecomManager
import app.datastore.flow.IntercomManager
import app.di.AppComponent
import com.meltelin.MeltelinPass.R
import com.meltelin.android.library.intercom.calling.ui.IntercomCallActivity
import com.meltelin.passapp.PassApplication
import com.meltelin.passapp.testing.ComposeDriver
import com.twilio.voice.Call
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubs.BackendStandIn
import stubs.TelecomAudioStandIn

/**
 * The call screen's controls (job 16, issue 7) on an incoming call that Telecom carries (job 15):
 * with MANAGE_OWN_CALLS the push becomes a self-managed call of TelecomConnectionService, whose
 * connection rings through IncomingCallNotificationService; once answered, the connected call is
 * routed to the speaker (AudioManager follows, the route picker shows it), the screen counts the
 * call's time, Mute mutes the Twilio call and hanging up ends the Telecom connection.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [TelecomAudioStandIn::class])
class IncomingCallControlsTest {

    @Test
    fun theCallScreenCountsMutesAndHangsUp() {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.MANAGE_OWN_CALLS)
        shadowOf(app.packageManager).setSystemFeature("android.software.telecom", true)
        val audio = app.getSystemService(AudioManager::class.java)!!
        val manager = ((app as PassApplication).generatedComponent() as AppComponent).pushSubscriber.get() as IntercomManager
        val backend = BackendStandIn().start().pointAppHere()
        try {
            signInAlice(backend)
            deliverFrontDeskCall()
            // Telecom lets the app's ConnectionService take the call and asks its connection to show it.
            val telecom = shadowOf(app.getSystemService(TelecomManager::class.java))
            val connection = telecom.allowIncomingCall(telecom.onlyIncomingCall)!!
            assertEquals(Connection.STATE_RINGING, connection.state)
            connection.onShowIncomingCallUi()
            val service = ringNextStartedCall()
            service.withIntent(ringingNotifications().single().actionIntent("ACCEPT_CALL")).startCommand(0, 2)
            val open = shadowOf(app).nextStartedActivity

            ComposeDriver.launch(IntercomCallActivity::class.java, open) { ui ->
                ui.waitFor("the call's timer") { ui.visibleTexts().any { it.matches(Regex("\\d\\d:\\d\\d")) } }
                assertEquals(Connection.STATE_ACTIVE, connection.state)
                assertTrue(audio.isSpeakerphoneOn)
                assertTrue(app.getString(R.string.phone_speaker) in ui.visibleTexts())

                ui.tap(app.getString(R.string.mute))
                assertTrue((manager.activeCalls.values.single() as Call).isMuted)

                ui.tap(app.getString(R.string.calling_notification_decline_button))
                ui.waitFor("the hang-up") { "Front Desk Intercom" !in ui.visibleTexts() }
                assertEquals(Connection.STATE_DISCONNECTED, connection.state)
            }
        } finally {
            backend.close()
        }
    }
}
