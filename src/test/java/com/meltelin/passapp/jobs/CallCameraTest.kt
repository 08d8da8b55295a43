package com.meltelin.passapp.jobs

import android.Manifest
import com.meltelin.MeltelinPass.R
import com.meltelin.android.library.intercom.calling.ui.IntercomCallActivity
import com.meltelin.passapp.testing.ComposeDriver
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import stubs.BackendStandIn

/**
 * The call screen's camera (job 36) from the program's start: alice signs in, the front-desk intercom
 * calls, the answered call opens IntercomCallActivity, whose camera section (app/intercom/ui) plays the intercom's
 * camera through VideoPlayer → player.StreamPlayer. The Front Desk intercom has no camera of its own: IntercomPanel
 * plays its associated camera (cam-hq-lobby, online in app init).
 */
@RunWith(RobolectricTestRunner::class)
class CallCameraTest {

    @Test
    fun theCallScreenPlaysTheIntercomsCamera() {
        answerFrontDeskCall { backend, ui ->
            ui.waitFor("the camera's playlist and a segment at the stand-in") {
                "cam-hq-lobby/low_res/livevideo.m3u8" in backend.streamRequests &&
                    backend.streamRequests.any { it.startsWith("cam-hq-lobby/low_res/segment-") }
            }
            ui.waitFor("the player playing") { cameraPlayerLog().any { it == "isPlaying: true" } }
        }
    }

}

/** What the camera's player (player.StreamPlayer) logged. */
internal fun cameraPlayerLog() = ShadowLog.getLogsForTag("CameraPlayer").map { it.msg }

/** alice signs in, the front-desk intercom calls (with a camera of its own when [ownCamera]), the answered call's screen runs [then], then hangs up. */
internal fun answerFrontDeskCall(ownCamera: Boolean = false, then: (BackendStandIn, ComposeDriver) -> Unit) {
    val app = RuntimeEnvironment.getApplication()
    shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO)
    val backend = BackendStandIn().start().pointAppHere()
    if (ownCamera) backend.state.intercoms.computeIfPresent("icom-hq-front") { _, it -> it.copy(hasCamera = true) }
    try {
        signInAlice(backend)
        deliverFrontDeskCall()
        val service = ringNextStartedCall()
        service.withIntent(ringingNotifications().single().actionIntent("ACCEPT_CALL")).startCommand(0, 2)
        ComposeDriver.launch(IntercomCallActivity::class.java, shadowOf(app).nextStartedActivity) { ui ->
            ui.waitFor("the call screen") { "Front Desk Intercom" in ui.visibleTexts() }
            then(backend, ui)
            // Hanging up takes the camera off the screen (its player is released, its spinner stops).
            ui.tap(app.getString(R.string.calling_notification_decline_button))
            ui.waitFor("the hang-up") { "Front Desk Intercom" !in ui.visibleTexts() }
        }
    } finally {
        backend.close()
    }
}
