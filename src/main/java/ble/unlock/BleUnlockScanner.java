/*
 * Scans for BLE devices that advertise one service UUID, in two ways: a continuous scan through
 * the central's PeripheralConnection, guarded by a shared ScanRetryState, and a system scan whose
 * matches arrive as broadcasts to BlePendingIntentScanResultBroadcastReceiver. The constructor
 * stores its collaborators and launches a SuspendTask bound to this scanner. The public mutable
 * fields central and scanState are not set here, so they must be assigned before
 * startContinuousScan runs. startScanning starts only the broadcast-based scan, and
 * stopPendingIntentScan cancels it by rebuilding an identical PendingIntent.
 */
package ble.unlock;

import android.app.PendingIntent;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothManager;
import android.bluetooth.le.BluetoothLeScanner;
import android.bluetooth.le.ScanFilter;
import android.bluetooth.le.ScanSettings;
import android.content.Context;
import android.content.Intent;
import android.os.ParcelUuid;

import app.sync4.ClientHolder;
import app.sync4.ShardIdHolder;
import app.tasks.SuspendTask;

import kotlin.collections.CollectionsKt;

import com.meltelin.passapp.ble.central.BlePendingIntentScanResultBroadcastReceiver;

import config.BleConfig;

import coroutines.CoroutineUtils;

import java.util.List;
import java.util.UUID;

import ble.BleLogger;

import peripheral.PeripheralConnection;

import state.BleStateContext;

/**
 * BLE central for the unlock feature: continuous scanning through Blessed and background
 * scanning through a PendingIntent, both filtered on the 0xFD3B service UUID.
 */
public final class BleUnlockScanner {

    public static final UUID serviceUuid;
    public static final UUID secondaryUuid;
    public static final UUID tertiaryUuid;
    /**
     * Holds only serviceUuid and is the list passed to scanForServices for the continuous scan.
     */
    public static final UUID[] serviceUuids;

    public BleStateContext central;
    /**
     * Its active flag stops a second continuous scan from starting, and its logger receives the
     * inactive messages after a failure.
     */
    public ScanRetryState scanState;
    public final Context context;
    public final BleConfig bleConfig;
    public final ClientHolder unlockHandler;
    public final ShardIdHolder repository;
    public final BleLogger logger;

    static {
        serviceUuid = UUID.fromString("0000FD3B-0000-1000-8000-00805F9B34FB");
        secondaryUuid = UUID.fromString("00001001-0000-1000-8000-00805F9B34FB");
        tertiaryUuid = UUID.fromString("00002000-0000-1000-8000-00805F9B34FB");
        serviceUuids = new UUID[]{serviceUuid};
    }

    public BleUnlockScanner(Context context,
                     BleConfig bleConfig,
                     ClientHolder unlockHandler,
                     ShardIdHolder repository,
                     BleLogger logger2) {
        this.context = context;
        this.bleConfig = bleConfig;
        this.unlockHandler = unlockHandler;
        this.repository = repository;
        this.logger = logger2;
        CoroutineUtils.launch(new SuspendTask(this, null, 5));
    }

    /**
     * Static and takes the scanner explicitly. While scanState reports an active scan it only
     * logs, so repeated calls start at most one scan until the flag is cleared.
     */
    public static final void startContinuousScan(BleUnlockScanner scanner) {
        BleLogger logger2 = scanner.logger;
        BleLogger.logInfo(logger2, "BLE-unlock-central", "Start Continuous scanning....");
        if (scanner.scanState.active) {
            BleLogger.logInfo(logger2, "BLE-unlock-central", "Scan is already active.");
        } else {
            try {
                ((PeripheralConnection) scanner.central.connection).scanForServices(serviceUuids);
                // markActive sets the flag, then markSucceeded clears the failure count and last
                // error; with attempt at 0 it logs nothing more.
                scanner.scanState.markActive();
                scanner.scanState.markSucceeded();
            } catch (SecurityException e) {
                BleLogger.logError(logger2, "BLE-unlock-central", "SecurityException: Missing BLUETOOTH_SCAN permission: " + e.getMessage());
                // Clearing the flag directly lets a later call try again, while attempt and
                // lastError are left as they were.
                scanner.scanState.active = false;
                BleLogger.debug((BleLogger) scanner.scanState.logger, "BLE-unlock-central", "Scan marked as inactive");
            } catch (Exception e) {
                BleLogger.logError(logger2, "BLE-unlock-central", "Error starting Blessed BLE scan: " + e.getMessage());
                scanner.scanState.active = false;
                BleLogger.debug((BleLogger) scanner.scanState.logger, "BLE-unlock-central", "Scan marked as inactive");
            }
        }
    }

    public final void startScanning() {
        BleLogger logger2 = this.logger;
        BleLogger.logInfo(logger2, "BLE-unlock-central", "Start scanning....");

        try {
            this.startPendingIntentScan();
        } catch (Exception e) {
            BleLogger.logError(logger2,
                    "BLE-unlock-central",
                    "Failed to initialize BluetoothCentralManager: " + e.getMessage());
        }
    }

    public final void startPendingIntentScan() {
        BleLogger logger2 = this.logger;
        BleLogger.logInfo(logger2, "BLE-unlock-central", "Start Pending Intent scanning....");
        Context context = this.context;
        // The cast assumes the bluetooth service is a BluetoothManager; on a device without an
        // adapter, getAdapter gives null and the method returns without scanning.
        Object systemService = context.getSystemService("bluetooth");
        BluetoothAdapter bluetoothAdapter = ((BluetoothManager)systemService).getAdapter();
        if (bluetoothAdapter != null) {
            BluetoothLeScanner bluetoothLeScanner = bluetoothAdapter.getBluetoothLeScanner();
            // getBluetoothLeScanner returns null while Bluetooth is off, and then nothing starts
            // and nothing is reported.
            if (bluetoothLeScanner != null) {
                // Request code 0 and an explicit intent for the receiver class identify this
                // PendingIntent; stopPendingIntentScan builds the same pair so the system matches
                // it to the running scan.
                PendingIntent pendingIntent = PendingIntent.getBroadcast(context, 0, new Intent(context, BlePendingIntentScanResultBroadcastReceiver.class), 167772160);
                ScanFilter scanFilter = (new ScanFilter.Builder()).setServiceUuid(new ParcelUuid(serviceUuid)).build();
                List scanFilters = CollectionsKt.listOf(scanFilter);
                // A report delay of 0 delivers each result as it is found instead of batching
                // results.
                ScanSettings scanSettings = (new ScanSettings.Builder()).setScanMode(2).setCallbackType(1).setReportDelay(0L).build();
                bluetoothLeScanner.startScan(scanFilters, scanSettings, pendingIntent);
            }
        }

    }

    public final void stopPendingIntentScan() {
        BleLogger.debug(this.logger, "BLE-unlock-central", "stopPendingIntentScan");
        Context context = this.context;
        Object systemService = context.getSystemService("bluetooth");
        BluetoothAdapter bluetoothAdapter = ((BluetoothManager)systemService).getAdapter();
        if (bluetoothAdapter != null) {
            BluetoothLeScanner bluetoothLeScanner = bluetoothAdapter.getBluetoothLeScanner();
            if (bluetoothLeScanner != null) {
                PendingIntent pendingIntent = PendingIntent.getBroadcast(context,
                        0,
                        new Intent(context, BlePendingIntentScanResultBroadcastReceiver.class),
                        167772160);
                // Stops only the scan registered with a matching PendingIntent and leaves the
                // continuous scan's state untouched.
                bluetoothLeScanner.stopScan(pendingIntent);
            }
        }

    }
}
