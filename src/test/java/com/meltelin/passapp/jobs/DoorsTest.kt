package com.meltelin.passapp.jobs

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.meltelin.MeltelinPass.R
import com.meltelin.passapp.PassActivity
import com.meltelin.passapp.testing.ComposeDriver
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import stubs.BackendStandIn

/**
 * Doors (job 32, filled by job 7's sync) from the program's start: alice signs in, the doors
 * tab lists the organization's doors under their building/floor headers, the search narrows the
 * list, a door marked favourite is still one when the activity is started again, the favourites
 * toggle shows only the favourites (none: the empty-result view) and off all doors again, and a
 * remote unlock is recorded by the stand-in while the row keeps its unlock button.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = PHONE)
class DoorsTest {
    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun listSearchFavouriteAndUnlock() {
        val backend = BackendStandIn().start().pointAppHere()
        try {
            ComposeDriver.launch(PassActivity::class.java) { ui ->
                signInToTheDoors(ui)
                val texts = ui.visibleTexts()
                assertEquals(listOf("Depot Warehouse, Ground", "Depot Office", "Loading Dock", "HQ Tower, Lobby", "Garage Gate",
                        "Main Entrance", "HQ Tower, Second Floor", "Server Room"), texts.filter { it in LIST })
                ui.tap(STAR) // the favourites toggle (the first star), with no favourite yet
                ui.waitFor("the empty result") { app.getString(R.string.no_search_results_title) in ui.visibleTexts() && "Server Room" !in ui.visibleTexts() }
                ui.tap(FILLED_STAR)
                ui.type(app.getString(R.string.search), "serv")
                ui.waitFor("the search result") { "Server Room" in ui.visibleTexts() && "Main Entrance" !in ui.visibleTexts() }
                row(ui, "Server Room", STAR).tap(ui)
                ui.waitFor("the favourite") { rowButton(ui, "Server Room", FILLED_STAR) != null }
            }
            ComposeDriver.launch(PassActivity::class.java) { ui ->
                ui.waitFor("the doors") { "Main Entrance" in ui.visibleTexts() }
                ui.waitFor("the kept favourite") { rowButton(ui, "Server Room", FILLED_STAR) != null }
                ui.tap(STAR)
                ui.waitFor("only the favourite") { ui.visibleTexts().filter { it in LIST } == listOf("HQ Tower, Second Floor", "Server Room") }
                ui.tap(FILLED_STAR)
                ui.waitFor("all doors again") { ui.visibleTexts().containsAll(LIST) }
                row(ui, "Main Entrance", UNLOCK).tap(ui)
                ui.waitFor("the recorded unlock") { backend.unlocks.any { it.targetId == "door-hq-main" && it.userId == "user-alice" } }
                ui.settle()
                assertEquals(true, row(ui, "Main Entrance", UNLOCK).enabled())
            }
        } finally {
            backend.close()
        }
    }

    /** A refused unlock (the stand-in no longer knows the door) shows the app's general error. */
    @Test
    fun aRefusedUnlockShowsTheError() {
        val backend = BackendStandIn().start().pointAppHere()
        try {
            ComposeDriver.launch(PassActivity::class.java) { ui ->
                signInToTheDoors(ui)
                backend.state.doors.remove("door-hq-garage")
                row(ui, "Garage Gate", UNLOCK).tap(ui)
                ui.waitFor("the error") { app.getString(R.string.login_general_error_title) in ui.visibleTexts() }
                assertEquals(emptyList<Any>(), backend.unlocks)
            }
        } finally {
            backend.close()
        }
    }

    companion object {
        const val STAR = "\u2606"
        const val FILLED_STAR = "\u2605"
        const val UNLOCK = "\uD83D\uDD13"
        /** The seeded doors of acme and their "building, floor" headers. */
        val LIST = setOf("Depot Warehouse, Ground", "Depot Office", "Loading Dock", "HQ Tower, Lobby", "Garage Gate",
                "Main Entrance", "HQ Tower, Second Floor", "Server Room")
    }
}

/**
 * A 360 x 800 dp phone: the list is lazy and places only the rows that fit, and the seeded doors
 * with their headers need more height than Robolectric's default screen (the Server Room row was
 * left unplaced, so not among the visible texts).
 */
internal const val PHONE = "w360dp-h800dp"

/** Signs alice in with her password and waits for the doors tab's list. */
internal fun signInToTheDoors(ui: ComposeDriver) {
    val app = RuntimeEnvironment.getApplication()
    ui.logInWithPassword("alice@acme.example", "correct-horse-7")
    ui.waitFor("the doors") { ui.visibleTexts().containsAll(listOf("Loading Dock", "Main Entrance", "Server Room")) }
}

/**
 * The button labelled [label] in the row of the door named [door]: a row is the door's name and the
 * buttons after it, up to the next text (the first such row when a favourite shows twice).
 */
internal fun rowButton(ui: ComposeDriver, door: String, label: String): SemanticsNode? {
    fun SemanticsNode.text() = config.getOrNull(SemanticsProperties.Text)?.joinToString { it.text }
    fun SemanticsNode.clickable() = config.getOrNull(SemanticsActions.OnClick) != null
    val nodes = ui.nodes().filter { it.layoutInfo.isPlaced }
    val at = nodes.indexOfFirst { it.text() == door && !it.clickable() }
    if (at < 0) return null
    return nodes.drop(at + 1).takeWhile { it.clickable() || it.text() == null }
        .firstOrNull { b -> b.clickable() && (b.text() == label || b.children.any { it.text() == label }) }
}

internal fun row(ui: ComposeDriver, door: String, label: String): SemanticsNode =
    rowButton(ui, door, label) ?: throw AssertionError("no '$label' in the row of $door; visible: ${ui.visibleTexts()}")

internal fun SemanticsNode.tap(ui: ComposeDriver) {
    config[SemanticsActions.OnClick].action!!.invoke()
    ui.settle()
}

internal fun SemanticsNode.enabled() = config.getOrNull(SemanticsProperties.Disabled) == null
