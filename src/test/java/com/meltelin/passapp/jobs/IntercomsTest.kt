package com.meltelin.passapp.jobs

import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.meltelin.MeltelinPass.R
import com.meltelin.passapp.PassActivity
import com.meltelin.passapp.testing.ComposeDriver
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import stubs.BackendStandIn

/**
 * Intercoms (job 33) from the program's start: alice signs in with her password, the
 * products shell offers the intercoms tab (the organisation's intercoms are stored), the tab lists
 * acme's two seeded intercoms, and the first card's unlock reaches the stand-in.
 */
@RunWith(RobolectricTestRunner::class)
class IntercomsTest {

    @Test
    fun listTheIntercomsAndUnlockOne() {
        val app = RuntimeEnvironment.getApplication()
        val backend = BackendStandIn().start().pointAppHere()
        try {
            ComposeDriver.launch(PassActivity::class.java) { ui ->
                ui.logInWithPassword("alice@acme.example", "correct-horse-7")
                ui.openTheIntercoms()
                ui.waitFor("the intercoms list") {
                    ui.visibleTexts().containsAll(listOf("Front Desk Intercom", "Depot Gate Intercom"))
                }
                ui.tap(app.getString(R.string.unlock))
                ui.waitFor("the unlock at the stand-in") {
                    backend.unlocks.any { it.kind == "intercom" && it.targetId == "icom-hq-front" && it.userId == "user-alice" }
                }
            }
        } finally {
            backend.close()
        }
    }

    /** An intercom with no linked door whose output unlocks a door has a lock: its card offers the unlock. */
    @Test
    fun anIntercomWhoseOutputUnlocksADoorOffersTheUnlock() {
        val unlock = RuntimeEnvironment.getApplication().getString(R.string.unlock)
        val backend = BackendStandIn().start().pointAppHere()
        backend.state.intercoms.computeIfPresent("icom-depot-gate") { _, it -> it.copy(associatedDoorIds = emptyList(), outputType = "door_unlock") }
        try {
            ComposeDriver.launch(PassActivity::class.java) { ui ->
                ui.logInWithPassword("alice@acme.example", "correct-horse-7")
                ui.openTheIntercoms()
                ui.waitFor("an unlock on both intercoms") {
                    ui.nodes().count { it.config.getOrNull(SemanticsProperties.ContentDescription)?.contains(unlock) == true } == 2
                }
            }
        } finally {
            backend.close()
        }
    }
}
