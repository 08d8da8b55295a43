/*
 * Exercises support-token sign-in end to end under Robolectric. A token issued by BackendStandIn
 * is put into a VIEW link, the link is resolved through the package manager, and the resolved
 * activity is built with that link while PassActivity is already showing. The test then waits for
 * that activity to finish, checks the token was spent, and checks that the running PassActivity
 * reaches the screen showing profile_screen_title.
 */
package com.meltelin.passapp.jobs

import android.app.Activity
import android.content.Intent
import android.net.Uri
import com.meltelin.MeltelinPass.R
import com.meltelin.android.library.auth.SupportTokenLoginRedirectActivity
import com.meltelin.passapp.PassActivity
import com.meltelin.passapp.testing.ComposeDriver
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import stubs.BackendStandIn

/**
 * Job 24 from the start: a support token's redirect (the VIEW intent with magicCode and shardName
 * that Android hands SupportTokenLoginRedirectActivity) is redeemed with the stand-in for alice's
 * session, and the open app goes on to the products shell.
 */
@RunWith(RobolectricTestRunner::class)
class SupportTokenLoginTest {

    @Test
    fun supportTokenRedirectSignsTheUserIn() {
        val app = RuntimeEnvironment.getApplication()
        // use closes the backend after the block, even when an assertion or waitFor throws.
        BackendStandIn().start().pointAppHere().use { backend ->
            val token = backend.state.issue("support", backend.state.users.getValue("user-alice"), "org-acme", 32, false)
            ComposeDriver.launch(PassActivity::class.java) { ui ->
                ui.waitFor("the enter-email screen") { app.getString(R.string.continue_button) in ui.visibleTexts() }
                // magicCode carries the code of the token issued above, and shardName is fixed at
                // prod-a.
                val link = Intent(Intent.ACTION_VIEW, Uri.parse("example-app://support-token-login?magicCode=${token.code}&shardName=prod-a"))
                // Resolving through the package manager makes the manifest's intent filter decide
                // the target; the !! fails the test at once if nothing handles the link.
                val target = app.packageManager.resolveActivity(link, 0)!!.activityInfo.name
                // Class.forName returns Class<*>, hence the unchecked cast; setup() then takes the
                // redirect activity through create, start and resume with the link as its intent.
                @Suppress("UNCHECKED_CAST")
                val redirect = Robolectric.buildActivity(Class.forName(target) as Class<Activity>, link).setup()
                // The redirect finishing is the signal that its login attempt is over; the
                // backend's log goes into the failure message.
                ui.waitFor("the redirect's login; backend: ${backend.logLines}") { redirect.get().isFinishing }
                assertEquals(SupportTokenLoginRedirectActivity::class.java.name, target)
                // spent shows the code was redeemed at the backend, which the activity merely
                // finishing would not prove.
                assertTrue(backend.logLines.toString(), token.spent)
                ui.waitFor("the products shell") { app.getString(R.string.profile_screen_title) in ui.visibleTexts() }
                // ComposeDriver.launch only tears down PassActivity's controller, so the
                // redirect's controller is torn down here by hand.
                redirect.pause().stop().destroy()
            }
        }
    }
}
