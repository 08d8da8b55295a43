/*
 * Handles BLE scan results delivered as a broadcast. On the first broadcast it builds the result
 * handler from the app's dependency component. It then drops any intent that carries a scan error
 * code or has no results. Remaining results go to a coroutine on the IO dispatcher.
 */
package com.meltelin.passapp.ble.central;

import android.bluetooth.le.BluetoothLeScanner;
import android.bluetooth.le.ScanResult;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.util.Log;

import androidx.compose.foundation.c_2;

import app.di.AppComponent;

import ble.unlock.BleUnlockEntryPoint;

import compat.ScanResultExtractor;

import java.util.Collection;

import dagger.hilt.android.internal.managers.BroadcastReceiverComponentManager;

import concurrency.CoroutineUtils;

import app.sync3.BroadcastSender;

import scan.Entry;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

public final class BlePendingIntentScanResultBroadcastReceiver extends BroadcastReceiver {

  public Entry scanResultHandler;
  public volatile boolean initialized = false;
  public final Object initLock = new Object();

  /**
   * Double-checked locking. The volatile flag lets later calls skip the lock, and the lock makes
   * sure scanResultHandler is built only once when broadcasts arrive at the same time.
   */
  public final void ensureInitialized(Context context, Intent intent) {
    if (!initialized) {
      synchronized (initLock) {
        if (!initialized) {
          AppComponent component = (AppComponent) (BleUnlockEntryPoint) BroadcastReceiverComponentManager.generatedComponent(context);
          this.scanResultHandler = new Entry((BroadcastSender) component.broadcastSenderProvider.get());
          initialized = true;
        }
      }
    }
  }

  @Override
  public final void onReceive(Context context, Intent intent) {
    ensureInitialized(context, intent);

    // When the intent has no error extra, -1 comes back as the default. Any other value means the
    // scan failed, so no results are read.
    int errorCode = intent.getIntExtra(BluetoothLeScanner.EXTRA_ERROR_CODE, -1);
    if (errorCode != -1) {
      Log.e("BlePendingIntentScanResultBroadcastReceiver",
          "BLE scan failed with error code: " + errorCode);
      return;
    }

    Collection<ScanResult> scanResults = null;
    // On API 33 and above, the results are read through ScanResultExtractor. Older releases read
    // the parcelable list extra directly.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
      scanResults = ScanResultExtractor.getScanResults(intent);
    } else {
      scanResults = intent.getParcelableArrayListExtra(BluetoothLeScanner.EXTRA_LIST_SCAN_RESULT);
    }

    // A null or empty collection ends the call here, so no coroutine is started.
    if (scanResults == null || scanResults.isEmpty()) {
      Log.w("BlePendingIntentScanResultBroadcastReceiver", "Scan intent received with no results and no error.");
      return;
    }

    CoroutineDispatcher dispatcher = Dispatchers.getIO();
    // The results are handled off the main thread, on the IO dispatcher, so onReceive can return
    // quickly.
    CoroutineUtils.launch(CoroutineUtils.createScope(dispatcher), null, null, new c_2(this, scanResults, null, 21), 3);
  }
}
