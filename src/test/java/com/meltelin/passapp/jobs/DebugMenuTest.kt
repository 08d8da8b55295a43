/*
 * Drives the app from the profile into the debug settings, flips the one placed toggleable control
 * from off to on, backs out and reopens the menu to check that the new state was kept. Each step
 * waits for a known string before acting, because the UI changes asynchronously.
 */
package com.meltelin.passapp.jobs

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.state.ToggleableState
import com.meltelin.MeltelinPass.R
import com.meltelin.passapp.testing.ComposeDriver
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The debug menu (job 42) from the start: profile, 'Debug settings', turn verbose logging
 * on, leave; the menu opened again shows it on.
 */
@RunWith(RobolectricTestRunner::class)
class DebugMenuTest {

    /**
     * single fails the test if no placed node, or more than one, carries a toggleable state.
     */
    private fun ComposeDriver.verboseLoggingSwitch() =
        nodes().single { it.layoutInfo.isPlaced && it.config.getOrNull(SemanticsProperties.ToggleableState) != null }

    @Test
    fun aDebugSettingIsKept() = fromTheProfile { ui, _ ->
        val app = RuntimeEnvironment.getApplication()
        val debugSettings = app.getString(R.string.debug_settings)
        ui.tap(debugSettings)
        ui.waitFor("the debug menu") { app.getString(R.string.verbose_logging) in ui.visibleTexts() }
        assertEquals(ToggleableState.Off, ui.verboseLoggingSwitch().config[SemanticsProperties.ToggleableState])
        // The node's click action is invoked directly, and settle lets the change recompose before
        // the screen is left.
        ui.verboseLoggingSwitch().config[SemanticsActions.OnClick].action!!.invoke()
        ui.settle()
        ui.back()
        // Waiting for the profile's add-account text makes sure back has finished before the menu
        // is tapped again.
        ui.waitFor("the profile") { app.getString(R.string.add_account) in ui.visibleTexts() }
        ui.tap(debugSettings)
        ui.waitFor("the debug menu") { app.getString(R.string.verbose_logging) in ui.visibleTexts() }
        assertEquals(ToggleableState.On, ui.verboseLoggingSwitch().config[SemanticsProperties.ToggleableState])
    }
}
