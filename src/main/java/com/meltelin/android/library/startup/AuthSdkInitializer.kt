package com.meltelin.android.library.startup

import android.content.Context
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.startup.Initializer
import authsdk.AuthSdk
import authsdk.AuthSdkHolder
import app.config4.AuthSdkConfiguration
import authstartup.AuthSdkInitializerEntryPoint
import authstartup.ClearDatabasesOnLogoutUseCase
import authstartup.PollCredentialsUseCase
import credentials.CredentialsPoller
import dagger.hilt.android.EntryPointAccessors
import java.util.Optional
import kotlinx.coroutines.flow.launchIn
import sdklog.SdkLog

/**
 * A custom initializer to set up AuthSdk when the application starts up.
 *
 * This uses Jetpack Startup to init the library, so it doesn't have to be called manually.
 */
internal class AuthSdkInitializer : Initializer<AuthSdk?> {
  /**
   * This scope belongs to the whole process, so the polling and purge flows launched below are not
   * tied to any activity and run for as long as the process does.
   */
  private val coroutineScope = ProcessLifecycleOwner.get().lifecycleScope

  lateinit var authSdk: AuthSdk

  lateinit var authSdkConfiguration: Optional<AuthSdkConfiguration>

  lateinit var pollCredentialsUseCase: PollCredentialsUseCase

  lateinit var clearDatabasesOnLogoutUseCase: ClearDatabasesOnLogoutUseCase

  /**
   * Returns null when the SDK is already initialized. The dependencies are still built in that
   * case, but no flows are launched and the holder is not changed.
   */
  // App Startup 1.2 marks create's result non-null, but it keeps a null result as it is.
  @Suppress("RETURN_TYPE_MISMATCH_ON_OVERRIDE")
  override fun create(context: Context): AuthSdk? {
    // Run Hilt injection.
    val appComponent =
      EntryPointAccessors.fromApplication(context, AuthSdkInitializerEntryPoint::class.java)
    authSdk = appComponent.authSdk()
    authSdkConfiguration = Optional.of(AuthSdkConfiguration(false))
    pollCredentialsUseCase = PollCredentialsUseCase(
      appComponent.dispatcher(),
      appComponent.authRepository(),
      CredentialsPoller(
        appComponent.dispatcher(),
        appComponent.credentialsRepository(),
      ),
    )
    clearDatabasesOnLogoutUseCase = ClearDatabasesOnLogoutUseCase(
      appComponent.dispatcher(),
      appComponent.accountSource(),
      appComponent.authRepository(),
    )

    // Only allow the AuthSdk to be initialized once by the host app.
    if (authSdk.state.initialized.value) {
      SdkLog.warn("AuthSdk has already been initialized.\nAttempting to initialize AuthSdk multiple times is most likely an error.")
      return null
    }

    if (authSdkConfiguration.orElse(AuthSdkConfiguration(true)).shouldPollCredentials) {
      // Start an ongoing credentials polling task.
      pollCredentialsUseCase().launchIn(coroutineScope)
    }

    // Handle account purging.
    clearDatabasesOnLogoutUseCase().launchIn(coroutineScope)

    authSdk.state.initialized.value = true
    // The holder is set only after both flows are launched and the SDK is marked initialized, so
    // anything that reads it sees a running SDK.
    AuthSdkHolder.current.value = authSdk
    return authSdk
  }

  /**
   * No other initializer has to run first, so Startup may create this before any other component.
   */
  override fun dependencies(): List<Class<out Initializer<*>>> {
    return emptyList()
  }
}
