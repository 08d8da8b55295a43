/*
 * Hosts the app's main screen. onCreate installs the splash screen, starts the view model and
 * feeds it the SDK health and entitlement flows, and keeps the splash up until the launch state
 * leaves Loading. NFC event intents reach handleNfcIntent from the launching intent and from
 * onNewIntent. A receiver for the same action is registered in onResume and unregistered in
 * onPause. While the activity is started, the Bluetooth setting combined with sign-in state drives
 * the BLE service controller.
 */
package com.meltelin.passapp

import android.app.ComponentCaller
import android.app.NotificationManager
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.mutableStateOf
import androidx.core.content.ContextCompat
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import app.LaunchState
import app.di.BleServiceController
import app.di.BluetoothUnlockStateCollector
import app.di.TimestampedLogTree
import app.PassApp
import app.PassViewModel
import com.meltelin.MeltelinPass.R
import dagger.hilt.android.AndroidEntryPoint
import intercom.IntercomCallingManager
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import logging.Logger
import nfc.NfcUtils
import permissions.PermissionsHelper
import app.receiver.NfcEventReceiver
import app.sync3.FeatureFlagsRepository
import app.sync3.refresh
import app.sync4.ShardIdHolder
import sdk.MeltelinSdk
import storage.DeviceStorage
import timber.log.Timber

/** Main activity; handles the splash screen and NFC event intents. */
@AndroidEntryPoint
class PassActivity : Hilt_PassActivity() {
  @Inject
  lateinit var localLoggingTree: TimestampedLogTree

  @Inject
  lateinit var logger: Logger

  @Inject
  lateinit var meltelinSdk: MeltelinSdk

  @Inject
  lateinit var viewModel: PassViewModel

  @Inject
  lateinit var featureFlags: FeatureFlagsRepository

  @Inject
  lateinit var permissionsHelper: PermissionsHelper

  @Inject
  lateinit var callManager: IntercomCallingManager

  @Inject
  lateinit var deviceStorage: DeviceStorage

  @Inject
  lateinit var networkClient: ShardIdHolder

  @Inject
  lateinit var backgroundScope: CoroutineScope

  private val nfcEventReceiver = NfcEventReceiver(1)

  override fun onCreate(savedInstanceState: Bundle?) {
    // Use the SplashScreen api to handle the splash screen transition.
    val localSplashScreen = installSplashScreen()

    // super.onCreate comes after installSplashScreen, as the splash screen API requires, and
    // performs Hilt injection, so the injected fields are usable only from here on.
    super.onCreate(savedInstanceState)

    lifecycleScope.launch {
      featureFlags.refresh()
    }

    // Plants the tree only when no TimestampedLogTree is already planted, so recreating the
    // activity does not add a second copy that would duplicate every log line.
    if (Timber.forest().none { it is TimestampedLogTree }) {
      Timber.plant(localLoggingTree)
    }

    lifecycleScope.launch {
      deviceStorage.migrate()
    }

    viewModelState.start()

    handleNfcIntent(intent)

    intent?.action == getString(R.string.meltelin_passapp_logout_shortcut_action)

    meltelinSdk.sdkHealthCheck
      .onEach { viewModelState.onSdkHealthCheck(it) }
      .launchIn(lifecycleScope)

    meltelinSdk.featureEntitlements
      .onEach { viewModelState.onFeatureEntitlements(it) }
      .launchIn(lifecycleScope)

    // Starts as Loading so the splash condition below holds until the view model emits its first
    // other state.
    val launchState = mutableStateOf<LaunchState>(LaunchState.Loading)
    lifecycleScope.launch {
      viewModelState.launchState.collect { launchState.value = it }
    }

    lifecycleScope.launch {
      permissionsHelper.observePermissions(this@PassActivity)
    }

    // BLE unlock: BleServiceController runs the service (and registers the keys) while the app's
    // Bluetooth setting is on and a signed-in user allows it; otherwise it stops the service.
    lifecycleScope.launch {
      // repeatOnLifecycle cancels the block when the activity drops below STARTED and restarts it
      // on the next start, so the BLE inputs are collected only while visible.
      repeatOnLifecycle(Lifecycle.State.STARTED) {
        // loggedIn maps null to false, and distinctUntilChanged passes a combined pair to the
        // controller only when it differs from the last one, so a repeated (true, true) is
        // dropped.
        @Suppress("UNCHECKED_CAST")
        combine(viewModelState.settings.shard.settings as Flow<Boolean>, viewModelState.loggedIn.map { it == true },
          BluetoothUnlockStateCollector(this@PassActivity, null) as suspend (Boolean, Boolean) -> Pair<Boolean, Boolean>)
          .distinctUntilChanged().collect(BleServiceController(this@PassActivity, 0))
      }
    }

    // Keep the splash screen on screen while the launch state is still loading.
    localSplashScreen.setKeepOnScreenCondition { launchState.value == LaunchState.Loading }

    setContent {
      PassApp(activity = this@PassActivity)
    }
  }

  override fun onNewIntent(intent: Intent, caller: ComponentCaller) {
    // Forwards the caller-aware overload to the single-argument one, so both delivery paths reach
    // handleNfcIntent.
    onNewIntent(intent)
  }

  override fun onNewIntent(intent: Intent) {
    super.onNewIntent(intent)
    handleNfcIntent(intent)
  }

  override fun onPause() {
    super.onPause()
    // Pairs with the registration in onResume, so the receiver gets NFC events only between resume
    // and pause.
    unregisterReceiver(nfcEventReceiver)
  }

  override fun onResume() {
    super.onResume()

    val notificationManager =
      getSystemService(NOTIFICATION_SERVICE) as NotificationManager
    notificationManager.cancel(1101)
    val filter = IntentFilter("com.meltelin.pass.intent.action.NFC_EVENT")
    filter.priority = 1
    // On Android 13 and later the framework call takes the export flag directly; older versions go
    // through ContextCompat with the same not-exported flag.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
      registerReceiver(nfcEventReceiver, filter, RECEIVER_NOT_EXPORTED)
    } else {
      ContextCompat.registerReceiver(this, nfcEventReceiver, filter, ContextCompat.RECEIVER_NOT_EXPORTED)
    }

    // Read again on each resume, so a change to NFC in system settings made while paused is picked
    // up.
    viewModelState.nfcRepository.config.state.value = NfcUtils.isNfcEnabled(this)
  }

  /**
   * Handles an NFC event Intent. A notification tap event is passed on to the view model with the
   * user id, reader type and door id from the extras.
   */
  private fun handleNfcIntent(intent: Intent?) {
    // A null intent or any other action is ignored.
    if (intent != null && intent.action == "com.meltelin.pass.intent.action.NFC_EVENT") {
      val eventType = intent.getStringExtra("NFC_EVENT_TYPE_ARG")

      // Other event types are dropped. A missing user id becomes an empty string and a missing
      // reader type a fixed default, while the door id may stay null.
      if (eventType == "NOTIFICATION_TAP_EVENT") {
        val userId = intent.getStringExtra("USER_ID_ARG") ?: ""
        val readerType = intent.getStringExtra("READER_TYPE_ARG") ?: "AD34"
        val doorId = intent.getStringExtra("DOOR_ID_ARG")
        viewModelState.nfcUnlockActionTapped(userId, readerType, doorId)
      }
    }
  }

  private val viewModelState: PassViewModel
    get() = viewModel
}
