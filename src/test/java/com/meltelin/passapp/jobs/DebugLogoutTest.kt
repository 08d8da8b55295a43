package com.meltelin.passapp.jobs

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import app.camera.CameraLinkCleaner
import app.database.entities.EngineeringAccessEmailsDatabaseModel
import app.di.AppComponent
import com.meltelin.MeltelinPass.R
import com.meltelin.passapp.PassApplication
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * Logout from the debug menu (job 38): alice, on the engineering-access list, opens the debug
 * settings from the profile, switches the backend environment and confirms the logout; the session
 * ends at the stand-in and the app returns to the enter-email screen.
 */
@RunWith(RobolectricTestRunner::class)
class DebugLogoutTest {
    @Test
    fun theEnvironmentSwitchLogsOut() = fromTheProfile { ui, backend ->
        val app = RuntimeEnvironment.getApplication() as PassApplication
        val graph = app.generatedComponent() as AppComponent
        // The list as the remote-config pull stores it (Firebase Remote Config's "acEngineers" can't be had here).
        runBlocking {
            (graph.cameraLinkCleaner.get() as CameraLinkCleaner).removeCameraLinks(arrayListOf(EngineeringAccessEmailsDatabaseModel("alice@acme.example")))
        }
        ui.tap(app.getString(R.string.debug_settings))
        ui.waitFor("the environment switch") { app.getString(R.string.debug_staging) in ui.visibleTexts() }
        val environmentSwitch = ui.nodes().first { it.layoutInfo.isPlaced && it.config.getOrNull(SemanticsProperties.ToggleableState) != null }
        environmentSwitch.config[SemanticsActions.OnClick].action!!.invoke()
        ui.settle()
        ui.waitFor("the logout confirmation") { app.getString(R.string.log_out_to_switch_backend_environments) in ui.visibleTexts() }
        ui.tap(app.getString(android.R.string.ok))
        ui.waitFor("the enter-email screen") { app.getString(R.string.enter_email_input_hint) in ui.visibleTexts() }
        assertTrue(backend.state.sessions.values.all { it.revoked })
    }
}
