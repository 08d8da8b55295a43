package com.meltelin.passapp.jobs

import com.meltelin.MeltelinPass.R
import com.meltelin.passapp.PassActivity
import com.meltelin.passapp.testing.ComposeDriver
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import stubs.BackendStandIn

/**
 * Lockdowns (job 35) from the program's start: alice signs in with her password, opens the
 * lockdowns tab (the organisation's lockdowns with their state), and triggers and releases the
 * seeded depot lockdown through the confirm sheet: the card shows the new state and the stand-in
 * records it.
 */
@RunWith(RobolectricTestRunner::class)
class LockdownsTest {

    @Test
    fun triggerAndReleaseASeededLockdown() {
        val app = RuntimeEnvironment.getApplication()
        val backend = BackendStandIn().start().pointAppHere()
        try {
            ComposeDriver.launch(PassActivity::class.java) { ui ->
                openLockdowns(ui, backend)
                assertFalse(app.getString(R.string.on_lockdown) in ui.visibleTexts())
                confirmOnDepot(ui, R.string.lockdown_activate, R.string.lockdowns_activate_confirmation_title, R.string.activate)
                ui.waitFor("the trigger") { backend.isLockdownEnabled("ld-acme-depot") }
                ui.waitFor("the active state") { app.getString(R.string.on_lockdown) in ui.visibleTexts() }
                confirmOnDepot(ui, R.string.lockdown_release, R.string.lockdowns_release_confirmation_title, R.string.release)
                ui.waitFor("the release") { !backend.isLockdownEnabled("ld-acme-depot") }
                ui.waitFor("the released state") { app.getString(R.string.on_lockdown) !in ui.visibleTexts() }
            }
        } finally {
            backend.close()
        }
    }
}

/** Signs alice in with her password, opens the lockdowns tab and expands the depot lockdown's card. */
internal fun openLockdowns(ui: ComposeDriver, backend: BackendStandIn) {
    val app = RuntimeEnvironment.getApplication()
    ui.logInWithPassword("alice@acme.example", "correct-horse-7")
    ui.waitForTheDoorList()
    ui.tap(app.getString(R.string.lockdowns_title))
    ui.waitFor("the lockdowns list") { "Depot lockdown" in ui.visibleTexts() && "Full lockdown" in ui.visibleTexts() }
    ui.tap("Depot lockdown")
}

/** Taps [button] on the depot card, then, on the confirm sheet titled [title], its [confirm]. */
internal fun confirmOnDepot(ui: ComposeDriver, button: Int, title: Int, confirm: Int) {
    val app = RuntimeEnvironment.getApplication()
    ui.tap(app.getString(button))
    ui.waitFor("the confirm step") { app.getString(title) in ui.visibleTexts() }
    ui.tap(app.getString(confirm))
}
