package com.meltelin.passapp.jobs

import android.app.Activity
import android.content.Intent
import android.net.Uri
import app.network2.BackendOverrideInterceptor
import com.meltelin.MeltelinPass.R
import com.meltelin.android.library.auth.ExternalLoginRedirectActivity
import com.meltelin.passapp.PassActivity
import com.meltelin.passapp.testing.ComposeDriver
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.BackendStandIn
import stubs.BackendState
import stubs.User

/**
 * Job 25 from the program's start: the stand-in's challenges require SSO for the email, so the
 * enter-email screen starts the SSO login. The launcher activity that the login starts opens the
 * provider's page in a custom tab (its started intent); the test plays the browser: it loads that
 * page through the app's backend setting, and the stand-in's provider answers with the redirect,
 * which Android hands to ExternalLoginRedirectActivity; the login ends on the products shell.
 */
@RunWith(RobolectricTestRunner::class)
class SsoLoginTest {

    @Test
    fun oidcLoginThroughTheBrowserReachesTheProductsShell() = ssoLogin(
        "oscar@acme.example", "com.meltelin.android.library.auth.OidcSsoLoginLauncherActivity",
        "https://command.vendor.example/login/mobile-oidc-login?mobile=true&email=oscar@acme.example&orgshortname=acme" +
            "&shard=prod-a&issue_magic_token=true&token_scope=PASS_APP",
        "login oscar@acme.example to acme",
    )

    /** The page URL carries the plus of the email encoded; a bare '+' would reach the provider as a space. */
    @Test
    fun oidcLoginOfAnEmailWithAPlusSign() = ssoLogin(
        "oscar+pass@acme.example", "com.meltelin.android.library.auth.OidcSsoLoginLauncherActivity",
        "https://command.vendor.example/login/mobile-oidc-login?mobile=true&email=oscar%2Bpass@acme.example&orgshortname=acme",
        "login oscar+pass@acme.example to acme",
    ) {
        users["user-oscar-pass"] = User(
            "user-oscar-pass", "oscar+pass@acme.example", "idp-only-3", "Oscar", "Olsen", listOf("org-acme"), null,
            listOf("ug-staff"), null, false, false, oidcProvider = "acme-okta",
        )
    }
}

/** The SAML branch. */
@RunWith(RobolectricTestRunner::class)
class SamlSsoLoginTest {

    @Test
    fun samlLoginThroughTheBrowserReachesTheProductsShell() = ssoLogin(
        "sasha@acme.example", "com.meltelin.android.library.auth.SamlSsoLoginLauncherActivity",
        "https://vauth.shard-a.vendor.example/saml/login/acme-adfs?mobile=true&secret=",
        "SAML login sasha@acme.example to acme",
    )
}

private fun ssoLogin(email: String, launcher: String, pageUrl: String, login: String, seed: BackendState.() -> Unit = {}) {
    val app = RuntimeEnvironment.getApplication()
    BackendStandIn().start().pointAppHere().use { backend ->
        backend.state.seed()
        ComposeDriver.launch(PassActivity::class.java) { ui ->
            ui.type(app.getString(R.string.enter_email_input_hint), email)
            ui.tap(app.getString(R.string.continue_button))
            var started: Intent? = null
            ui.waitFor("the SSO launcher; backend: ${backend.logLines}") {
                started = started ?: shadowOf(app).nextStartedActivity?.takeIf { it.component?.className == launcher }
                started != null
            }
            @Suppress("UNCHECKED_CAST")
            val tab = Robolectric.buildActivity(Class.forName(launcher) as Class<Activity>, started).setup().get()
            val page = shadowOf(tab).nextStartedActivityForResult.intent
            assertEquals(Intent.ACTION_VIEW, page.action)
            assertTrue(page.dataString, page.dataString!!.startsWith(pageUrl))

            val browser = OkHttpClient.Builder().addInterceptor(BackendOverrideInterceptor()).followRedirects(false).build()
            val redirect = browser.newCall(Request.Builder().url(page.dataString!!).build()).execute().use { it.header("Location") }
            assertTrue(redirect.toString(), redirect!!.startsWith("example-app://sso-login/"))
            Robolectric.buildActivity(ExternalLoginRedirectActivity::class.java, Intent(Intent.ACTION_VIEW, Uri.parse(redirect))).setup()

            ui.waitFor("the login; backend: ${backend.logLines}") { login in backend.logLines }
            ui.waitFor("the products shell") { app.getString(R.string.profile_screen_title) in ui.visibleTexts() }
            assertTrue(tab.isFinishing)
        }
    }
}
