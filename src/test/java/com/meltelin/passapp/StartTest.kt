package com.meltelin.passapp

import com.meltelin.MeltelinPass.R
import com.meltelin.passapp.testing.ComposeDriver
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The start: PassApplication, then the launcher activity PassActivity with no signed-in
 * user; the NavHost starts on the login graph, whose first screen asks for the email address.
 */
@RunWith(RobolectricTestRunner::class)
class StartTest {

    @Test
    fun loggedOutStartShowsTheEnterEmailScreen() {
        val app = RuntimeEnvironment.getApplication()
        assertTrue("the manifest's application is ${app.javaClass.name}", app is PassApplication)
        ComposeDriver.launch(PassActivity::class.java) { ui ->
            val texts = ui.visibleTexts()
            assertTrue("visible: $texts", app.getString(R.string.enter_email_text) in texts)
            assertTrue("visible: $texts", app.getString(R.string.enter_email_input_hint) in texts)
        }
    }
}
