package com.meltelin.passapp.jobs

import android.app.Activity
import android.content.Intent
import android.net.Uri
import com.meltelin.MeltelinPass.R
import com.meltelin.android.library.auth.MagicLinkLoginRedirectActivity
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
 * Job 23 from the start: the emailed magic link (example-app://magic-link?...) opens the app on
 * magic_link_login_route, which logs alice in with the link's token and goes on to the products
 * shell; the magic-code redirect (the VIEW intent that Android hands MagicLinkLoginRedirectActivity)
 * redeems the code with the stand-in and the open app goes on to the products shell. A token the
 * stand-in refuses leaves the link's screen showing the error banner.
 */
@RunWith(RobolectricTestRunner::class)
class MagicLinkLoginTest {

    @Test
    fun magicLinkDeepLinkSignsTheUserIn() {
        val app = RuntimeEnvironment.getApplication()
        BackendStandIn().start().pointAppHere().use { backend ->
            // The link the stand-in mails alice (as POST auth/magic issues it).
            val token = backend.state.issue("magic", backend.state.users.getValue("user-alice"), "org-acme", 32, false).code
            val link = Uri.parse("example-app://magic-link?userEmail=alice@acme.example&orgShortName=acme" +
                "&magicToken=$token&entityId=user-alice&shard=prod-a")
            ComposeDriver.launch(PassActivity::class.java, Intent(Intent.ACTION_VIEW, link)) { ui ->
                ui.waitFor("the login; backend: ${backend.logLines}") { "login alice@acme.example to acme" in backend.logLines }
                ui.waitFor("the products shell") { app.getString(R.string.profile_screen_title) in ui.visibleTexts() }
            }
        }
    }

    @Test
    fun refusedMagicTokenShowsTheErrorBanner() {
        val app = RuntimeEnvironment.getApplication()
        BackendStandIn().start().pointAppHere().use { backend ->
            val link = Uri.parse("example-app://magic-link?userEmail=alice@acme.example&orgShortName=acme" +
                "&magicToken=not-issued&entityId=user-alice&shard=prod-a")
            ComposeDriver.launch(PassActivity::class.java, Intent(Intent.ACTION_VIEW, link)) { ui ->
                ui.waitFor("the error; backend: ${backend.logLines}") { app.getString(R.string.login_general_error_title) in ui.visibleTexts() }
                assertTrue(backend.logLines.toString(), backend.logLines.none { it.startsWith("login ") })
            }
        }
    }

    @Test
    fun magicCodeRedirectSignsTheUserIn() {
        val app = RuntimeEnvironment.getApplication()
        BackendStandIn().start().pointAppHere().use { backend ->
            val code = backend.state.issue("magic", backend.state.users.getValue("user-alice"), "org-acme", 32, false).code
            ComposeDriver.launch(PassActivity::class.java) { ui ->
                ui.waitFor("the enter-email screen") { app.getString(R.string.continue_button) in ui.visibleTexts() }
                val link = Intent(Intent.ACTION_VIEW, Uri.parse("example-app://magic-link-login?magicCode=$code&shard=prod-a"))
                val target = app.packageManager.resolveActivity(link, 0)!!.activityInfo.name
                @Suppress("UNCHECKED_CAST")
                val redirect = Robolectric.buildActivity(Class.forName(target) as Class<Activity>, link).setup()
                ui.waitFor("the redirect's login; backend: ${backend.logLines}") { redirect.get().isFinishing }
                assertEquals(MagicLinkLoginRedirectActivity::class.java.name, target)
                assertTrue(backend.logLines.toString(), "login alice@acme.example to acme" in backend.logLines)
                ui.waitFor("the products shell") { app.getString(R.string.profile_screen_title) in ui.visibleTexts() }
                redirect.pause().stop().destroy()
            }
        }
    }
}
