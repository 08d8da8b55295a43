/*
 * Starts the OIDC and SAML SSO launcher activities with Robolectric and checks what they start,
 * what they report to Analytics, and when they finish. Dependencies are set on the built activity
 * before create(), so onCreate runs with the test's EnvironmentFlows, an empty AuthRepository and
 * a recording Analytics. The OIDC test then emits on the shared errorFlow to show the activity
 * finishes in response.
 */
package com.meltelin.android.library.auth

import analytics.Analytics
import android.content.Intent
import android.os.Looper
import org.robolectric.RuntimeEnvironment
import app.auth.reset.AuthRepository
import app.config3.EnvironmentFlows
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SsoLoginLauncherActivityTest {
    /**
     * Both track and logError append here, so one list holds every report in the order it was
     * made.
     */
    private val tracked = mutableListOf<Pair<String, Map<String, Any?>>>()
    private val analytics = object : Analytics {
        override fun track(category: String, event: String, properties: Map<String, Any?>) {
            tracked += event to properties
        }

        override fun logError(message: String, error: Throwable, properties: Map<String, Any?>) {
            tracked += message to properties
        }
    }
    /**
     * The same EnvironmentFlows instance is given to the activity, so emitting on it in the test
     * reaches the running activity.
     */
    private val flows = EnvironmentFlows()

    private fun intentWith(extra: String?, value: String?) =
        Intent(RuntimeEnvironment.getApplication(), OidcSsoLoginLauncherActivity::class.java).apply {
            // A null extra name leaves the intent without extras, which is the no-URL case.
            if (extra != null) putExtra(extra, value)
        }

    @Test
    fun oidcLauncherOpensTheLoginPageInABrowserTabAndEndsOnTheResult() {
        val url = "https://command.vendor.example/login/mobile-oidc-login?mobile=true&email=a@b.example"
        val controller = Robolectric.buildActivity(OidcSsoLoginLauncherActivity::class.java,
            intentWith("OIDC_SSO_LOGIN_URL", url))
        // Fields are assigned between buildActivity and create(), since onCreate reads them.
        controller.get().apply { injected = true; meltelinSdk = flows; preferences = object : AuthRepository {}; analytics = this@SsoLoginLauncherActivityTest.analytics }
        val activity = controller.create().get()
        // Idling the main looper runs work that create() posted, including the browser launch.
        shadowOf(Looper.getMainLooper()).idle()

        val started = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, started.action)
        assertEquals(url, started.dataString)
        // The Custom Tabs session extra marks this VIEW intent as one opened in a browser tab.
        assertTrue(started.hasExtra("android.support.customtabs.extra.SESSION"))
        // Exactly one event is tracked, carrying the URL under the extra's own name.
        assertEquals(listOf("StartOidcSsoLogin" to mapOf("OIDC_SSO_LOGIN_URL" to url)), tracked)

        assertFalse(activity.isFinishing)
        runBlocking { flows.errorFlow.emit(Unit) }
        shadowOf(Looper.getMainLooper()).idle()
        // The activity finishes only after an emission on errorFlow and an idle of the main
        // looper.
        assertTrue(activity.isFinishing)
    }

    @Test
    fun samlLauncherWithoutAUrlOpensNothingButStillTracksTheStart() {
        val controller = Robolectric.buildActivity(SamlSsoLoginLauncherActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), SamlSsoLoginLauncherActivity::class.java))
        controller.get().apply { injected = true; meltelinSdk = flows; preferences = object : AuthRepository {}; analytics = this@SsoLoginLauncherActivityTest.analytics }
        val activity = controller.create().get()
        shadowOf(Looper.getMainLooper()).idle()

        // With no URL nothing is started, but the start event is still tracked with a null value.
        assertNull(shadowOf(activity).nextStartedActivity)
        assertEquals(listOf("StartSamlSsoLogin" to mapOf("SAML_SSO_LOGIN_URL" to null)), tracked)
    }
}
