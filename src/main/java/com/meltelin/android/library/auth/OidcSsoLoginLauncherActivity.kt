/*
 * Opens the OIDC sign-on URL from the OIDC_SSO_LOGIN_URL extra in a Custom Tab and closes itself
 * afterwards. Work happens only on first creation. The activity finishes on the tab's result, the
 * first errorFlow value or a flow exception, whichever comes first.
 */
package com.meltelin.android.library.auth

import analytics.Analytics
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.result.contract.ActivityResultContracts
import androidx.browser.customtabs.CustomTabsIntent
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import app.auth.reset.AuthRepository
import app.config3.EnvironmentFlows

@AndroidEntryPoint
internal class OidcSsoLoginLauncherActivity : Hilt_OidcSsoLoginLauncherActivity() {

  @Inject
  lateinit var meltelinSdk: EnvironmentFlows

  @Inject
  lateinit var preferences: AuthRepository

  @Inject
  lateinit var analytics: Analytics

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    // Recreated from saved state: nothing is logged or launched again.
    if (savedInstanceState != null) {
      return
    }

    val oidcSsoLoginUrl = intent.getStringExtra("OIDC_SSO_LOGIN_URL")
    // Logged before the null check, so a missing URL is also recorded.
    analytics.track(
      "Login",
      "StartOidcSsoLogin",
      mapOf("OIDC_SSO_LOGIN_URL" to oidcSsoLoginUrl)
    )

    if (oidcSsoLoginUrl == null) {
      return
    }

    // Browser tab intent pointing at the SSO login page
    val intent = CustomTabsIntent.Builder().build()
    intent.intent.data = Uri.parse(oidcSsoLoginUrl)

    // Registered here because launchers must be registered before the activity reaches STARTED.
    val resultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { finish() }

    meltelinSdk.errorFlow
      .onStart { resultLauncher.launch(intent.intent) }
      .onEach { finish() }
      .catch { finish() }
      .launchIn(lifecycleScope)
  }
}
