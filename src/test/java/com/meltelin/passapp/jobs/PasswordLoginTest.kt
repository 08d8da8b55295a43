package com.meltelin.passapp.jobs

import androidx.activity.ComponentActivity
import androidx.compose.ui.graphics.luminance
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.TextLayoutResult
import com.meltelin.MeltelinPass.R
import com.meltelin.passapp.PassActivity
import com.meltelin.passapp.testing.ComposeDriver
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import stubs.BackendStandIn

/**
 * Password sign-in (job 26) from the program's start: enter the email (the shard lookup
 * and the auth challenges for it), continue to the magic-link screen, choose the password, type it
 * and log in: the stand-in signs the user in and the app goes on to the products shell, whose
 * first back leaves the app.
 */
@RunWith(RobolectricTestRunner::class)
class PasswordLoginTest {

    @Test
    fun passwordLoginFromTheStartSignsTheUserIn() {
        val app = RuntimeEnvironment.getApplication()
        val backend = BackendStandIn().start().pointAppHere()
        try {
            ComposeDriver.launch(PassActivity::class.java) { ui ->
                ui.type(app.getString(R.string.enter_email_input_hint), "alice@acme.example")
                ui.tap(app.getString(R.string.continue_button))
                ui.waitFor("the magic-link screen") { app.getString(R.string.magic_link_use_password_caption) in ui.visibleTexts() }
                ui.tap(app.getString(R.string.magic_link_use_password_caption))
                ui.waitFor("the password screen") { app.getString(R.string.log_in) in ui.visibleTexts() }
                ui.type(app.getString(R.string.enter_password_input_hint), "correct-horse-7")
                ui.tap(app.getString(R.string.log_in))
                ui.waitFor("the login") { "login alice@acme.example to acme" in backend.logLines }
                ui.waitFor("the products shell") { app.getString(R.string.profile_screen_title) in ui.visibleTexts() }
                // One products entry: once the tabs settle no screen takes a back, and back leaves the app.
                val dispatcher = (ui.activity as ComponentActivity).onBackPressedDispatcher
                ui.waitFor("back to leave the app") { !dispatcher.hasEnabledCallbacks() }
                ui.back()
                assertTrue(ui.activity.isFinishing)
            }
        } finally {
            backend.close()
        }
    }

    /** With the system in dark mode the start takes the dark colours: its title is light on the dark page. */
    @Test
    @Config(qualifiers = "night")
    fun theStartInDarkModeHasALightTitle() {
        val app = RuntimeEnvironment.getApplication()
        ComposeDriver.launch(PassActivity::class.java) { ui ->
            val title = ui.nodes().first { it.config.getOrNull(SemanticsProperties.Text)?.joinToString { t -> t.text } == app.getString(R.string.enter_email_title) }
            val layout = mutableListOf<TextLayoutResult>()
            title.config[SemanticsActions.GetTextLayoutResult].action!!.invoke(layout)
            assertTrue(layout.single().layoutInput.style.color.luminance() > 0.5f)
        }
    }
}
