/*
 * Handles the system broadcast sent after this app's package is replaced by an update. After
 * injecting its dependencies once, it plants the timestamped log tree and logs the upgrade. It
 * then starts two separate IO coroutines: one migrates and syncs preferences, the other refreshes
 * the session, reloads the door sink and flushes the network monitor.
 */
package com.meltelin.passapp

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import app.AppPackageReplacedBroadcastReceiverInjector
import app.di.TimestampedLogTree
import dagger.hilt.android.internal.managers.BroadcastReceiverComponentManager
import data.DoorSink
import data.NetworkMonitor
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import logging.Logger
import storage.PreferencesStore
import storage.SessionManager
import timber.log.Timber

class AppPackageReplacedBroadcastReceiver : BroadcastReceiver() {
  @Volatile
  private var injected = false
  private val lock = Any()
  private fun inject(context: Context, intent: Intent?) {
    // Double-checked locking: the volatile flag skips the lock after the first injection, and the
    // second check inside the lock stops two concurrent calls from injecting twice.
    if (!injected) {
      synchronized(lock) {
        if (!injected) {
          (BroadcastReceiverComponentManager.generatedComponent(context) as AppPackageReplacedBroadcastReceiverInjector).injectPackageReplacedReceiver(this)
          injected = true
        }
      }
    }
  }

  @Inject
  lateinit var preferencesStore: PreferencesStore

  @Inject
  lateinit var sessionManager: SessionManager

  @Inject
  lateinit var doorSink: DoorSink

  @Inject
  lateinit var networkMonitor: NetworkMonitor

  @Inject
  lateinit var logger: Logger

  @Inject
  lateinit var localLoggingTree: TimestampedLogTree

  override fun onReceive(context: Context, intent: Intent?) {
    inject(context, intent)
    if (intent == null || intent.action == null) {
      return
    }
    val action = intent.action
    if ("android.intent.action.MY_PACKAGE_REPLACED" == action) {
      Timber.plant(localLoggingTree)
      // Each launch uses a new scope that is not tied to the receiver, so neither job waits for
      // the other and the order between them is not fixed.
      CoroutineScope(Dispatchers.IO).launch {
        preferencesStore.migrate()
        preferencesStore.sync()
      }
      logger.log(4, "App", "App had been upgraded.", emptyMap())
      CoroutineScope(Dispatchers.IO).launch {
        sessionManager.refresh()
        doorSink.reload()
        networkMonitor.flush()
      }
    }
  }
}
