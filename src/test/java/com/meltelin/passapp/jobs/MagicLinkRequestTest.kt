package com.meltelin.passapp.jobs

import com.meltelin.MeltelinPass.R
import com.meltelin.passapp.PassActivity
import com.meltelin.passapp.testing.ComposeDriver
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import stubs.BackendStandIn

/**
 * Jobs 21/22: from the start, enter an email the backend knows, continue to the request-magic-link
 * screen, send the link; the backend mails it and the app shows the link-sent screen, whose resend
 * mails a new one.
 */
@RunWith(RobolectricTestRunner::class)
class MagicLinkRequestTest {

    @Test
    fun requestMagicLinkFromTheStartShowsTheLinkSentScreen() {
        val app = RuntimeEnvironment.getApplication()
        BackendStandIn().start().pointAppHere().use { backend ->
            ComposeDriver.launch(PassActivity::class.java) { ui ->
                fun await(text: String) = ui.waitFor("'$text'; backend: ${backend.logLines}") { text in ui.visibleTexts() }
                ui.type(app.getString(R.string.enter_email_input_hint), "alice@acme.example")
                ui.tap(app.getString(R.string.continue_button))
                await(app.getString(R.string.magic_link_send_the_link_caption))
                ui.tap(app.getString(R.string.magic_link_send_the_link_caption))
                await(app.getString(R.string.magic_link_confirmation_title))
                val first = backend.lastCode("magic", "alice@acme.example")
                assertNotNull(backend.logLines.toString(), first)
                // Resend from the link-sent screen: the backend mails a new link.
                ui.tap(app.getString(R.string.link_confirmation_send_another_email_caption))
                ui.waitFor("a new magic link; backend: ${backend.logLines}") { backend.lastCode("magic", "alice@acme.example") != first }
            }
        }
    }
}
