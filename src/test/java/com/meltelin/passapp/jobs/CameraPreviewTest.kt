package com.meltelin.passapp.jobs

import com.meltelin.passapp.PassActivity
import com.meltelin.passapp.testing.ComposeDriver
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLog
import stubs.BackendStandIn

/**
 * Camera preview of an intercom (job 36) from the program's start: alice signs in and
 * opens the intercoms tab; the Front Desk intercom's card plays its favourite camera (cam-hq-lobby,
 * from app init's Cameras table) through PassCard's live stream: the ExoPlayer of app.player.StreamPlayer
 * loads the stand-in's low_res livevideo.m3u8 and its segments and reaches playing (the player's
 * own log: "isPlaying: true"). A stream the stand-in refuses ends in the player's error branch.
 */
@RunWith(RobolectricTestRunner::class)
class CameraPreviewTest {

    @Test
    fun theIntercomCardPlaysItsCamera() {
        openIntercoms { backend, ui ->
            ui.waitFor("the playlist and a segment at the stand-in") {
                backend.streamRequests.containsAll(listOf("cam-hq-lobby/low_res/livevideo.m3u8")) &&
                    backend.streamRequests.any { it.startsWith("cam-hq-lobby/low_res/segment-") }
            }
            ui.waitFor("the player playing") { playerLog().any { it == "isPlaying: true" } }
        }
    }

    @Test
    fun aRefusedStreamEndsInThePlayerError() {
        openIntercoms(refuse = true) { backend, ui ->
            ui.waitFor("the refused playlist") { "cam-hq-lobby/low_res/livevideo.m3u8" in backend.streamRequests }
            ui.waitFor("the player's error") { playerLog().any { it.startsWith("onPlayerError") } }
            check(playerLog().none { it == "isPlaying: true" }) { "a refused stream played" }
        }
    }

    @Test
    fun aRefusedStreamIsNotRestarted() {
        openIntercoms(refuse = true) { _, ui ->
            ui.waitFor("the player's error") { playerLog().any { it.startsWith("onPlayerError") } }
            ui.settle()
            check(playerLog().none { it.startsWith("restartPlayback") }) { "the refused stream was restarted" }
        }
    }

    private fun playerLog() = ShadowLog.getLogsForTag("StreamPlayer").map { it.msg }

    private fun openIntercoms(refuse: Boolean = false, then: (BackendStandIn, ComposeDriver) -> Unit) {
        val backend = BackendStandIn().start().pointAppHere()
        if (refuse) backend.state.refusedStreams += "cam-hq-lobby"
        try {
            ComposeDriver.launch(PassActivity::class.java) { ui ->
                ui.logInWithPassword("alice@acme.example", "correct-horse-7")
                ui.openTheIntercoms()
                then(backend, ui)
            }
        } finally {
            backend.close()
        }
    }
}
