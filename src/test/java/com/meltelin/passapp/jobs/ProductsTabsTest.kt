package com.meltelin.passapp.jobs

import app.coroutine2.LockdownRepository
import app.di.AppComponent
import com.meltelin.MeltelinPass.R
import com.meltelin.passapp.PassActivity
import com.meltelin.passapp.PassApplication
import com.meltelin.passapp.testing.ComposeDriver
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import stubs.BackendStandIn

/**
 * The products shell's tabs (job 31): a tab the user picked stays open when another tab
 * comes later. alice opens the intercoms tab; then acme's lockdowns are fetched (the app's
 * LockdownRepository, as the shell's load does) and the lockdowns tab appears, while the intercoms
 * tab stays the open one (the doors tab outranks it in the automatic choice).
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = PHONE)
class ProductsTabsTest {

    @Test
    fun aTabThatComesLaterLeavesThePickedTabOpen() {
        val app = RuntimeEnvironment.getApplication() as PassApplication
        val backend = BackendStandIn().start().pointAppHere()
        val lockdowns = LinkedHashMap(backend.state.lockdowns)
        backend.state.lockdowns.clear()
        try {
            ComposeDriver.launch(PassActivity::class.java) { ui ->
                ui.logInWithPassword("alice@acme.example", "correct-horse-7")
                ui.waitFor("the intercoms tab") { app.getString(R.string.intercoms_screen_title) in ui.visibleTexts() }
                ui.tap(app.getString(R.string.intercoms_screen_title))
                ui.waitFor("the intercom card") { "Front Desk Intercom" in ui.visibleTexts() }
                backend.state.lockdowns.putAll(lockdowns)
                val graph = app.generatedComponent() as AppComponent
                runBlocking { (graph.biometricGate.get() as LockdownRepository).fetchLockdowns("org-acme") }
                ui.waitFor("the lockdowns tab") { app.getString(R.string.lockdowns_title) in ui.visibleTexts() }
                ui.settle()
                val texts = ui.visibleTexts()
                assertTrue(texts.toString(), "Front Desk Intercom" in texts && "Main Entrance" !in texts)
            }
        } finally {
            backend.close()
        }
    }
}
