/*
 * Opens the SAML sign-on URL from the SAML_SSO_LOGIN_URL extra in a Custom Tab and closes itself
 * afterwards. Work happens only on first creation. The activity finishes on the tab's result, the
 * first eventFlow value or a flow exception, whichever comes first.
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
internal class SamlSsoLoginLauncherActivity : Hilt_SamlSsoLoginLauncherActivity() {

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

    val samlSsoLoginUrl = intent.getStringExtra("SAML_SSO_LOGIN_URL")
    // Logged before the null check, so a missing URL is also recorded.
    analytics.track(
      "Login",
      "StartSamlSsoLogin",
      mapOf("SAML_SSO_LOGIN_URL" to samlSsoLoginUrl)
    )

    if (samlSsoLoginUrl == null) {
      return
    }

    // Browser tab intent pointing at the SSO login page
    val intent = CustomTabsIntent.Builder().build()
    intent.intent.data = Uri.parse(samlSsoLoginUrl)

    // Registered here because launchers must be registered before the activity reaches STARTED.
    val resultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { finish() }

    meltelinSdk.eventFlow
      .onStart { resultLauncher.launch(intent.intent) }
      .onEach { finish() }
      .catch { finish() }
      .launchIn(lifecycleScope)
  }
}
