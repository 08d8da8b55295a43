/*
 * Routes Android broadcasts to one of several components, with the kind given at construction
 * choosing how the target is cast and how the intent is read. There are branches for audio
 * capability changes, Bluetooth scan results, Bluetooth adapter state changes, charging, battery
 * and storage changes, time signal results, power save mode and network type updates. Every branch
 * ends by returning. The receiver holds no state beyond kind and target, so a mismatch between
 * them surfaces as a ClassCastException on the first broadcast.
 */
package app.events;

import android.bluetooth.le.ScanResult;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.PowerManager;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.logging.Level;

import androidx.core.util.Consumer;
import android.media.AudioDeviceInfo;
import ble.BleLogger;
import androidx.media3.common.AudioAttributes;
import androidx.media3.exoplayer.audio.AudioCapabilities;
import observers.StateObserver;
import com.google.android.gms.common.internal.Preconditions;
import peripheral.ConnectionStatus;
import peripheral.Peripheral;
import peripheral.PeripheralConnection;
import peripheral.TimeoutTask;
import power.PowerStateMonitor;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import scanning.ScanIntents;
import timesync.E2EEKeyPolicyFileSigningKeySerializer;
import timesync.TimeSignal;
import timesync.TimeSignalClient;
import timesync.TimeSignalLogging;
import constraints.BatteryChargingTracker;
import constraints.BatteryNotLowTracker;
import trackers.ReceiverTracker;
import trackers.StorageNotLowTracker;
import app.ble2.UnlockService;
import util.DebugLog;
import work.TaskQueue;
import androidx.work.Logger;

public final class DispatchReceiver extends BroadcastReceiver {
    /**
     * Fixed per instance. Values 0 to 7 select a branch of onReceive, and any other value hands
     * the broadcast to a task queue.
     */
    public final int kind;
    /**
     * Cast in onReceive to the type the kind expects, for example a PeripheralConnection for kind
     * 6. Nothing checks this when the receiver is built.
     */
    public final Object target;

    public DispatchReceiver(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        int kind = this.kind;
        // Shared scratch slot: kind 5 stores the decoded time signal here and kind 7 the power
        // save flag. Null means neither value could be read.
        Object obj = null;
        // The kind selects which target this receiver serves and how the broadcast is handled.
        switch (kind) {
            case 0:
                // A sticky broadcast replayed at registration reports a past state, so only fresh
                // broadcasts trigger a recalculation.
                if (!isInitialStickyBroadcast()) {
                    CapabilitiesMonitor monitor = (CapabilitiesMonitor) this.target;
                    // Capabilities are recomputed from the context and the monitor's current
                    // attributes and device, not read from the intent.
                    monitor.onCapabilitiesChanged(AudioCapabilities.getCapabilities(context, (AudioAttributes) monitor.attributes, (AudioDeviceInfo) monitor.device));
                    return;
                }
                return;
            case 1:
                ((StateObserver) this.target).refresh();
                return;
            case 2:
                // Calling getClass throws a NullPointerException when context or intent is null,
                // so the branch fails before doing any work.
                context.getClass();
                intent.getClass();
                if ("com.meltelin.pass.intent.action.ble.scan.PENDING_BLE_SCAN_INTENT_RESULT".equals(intent.getAction())) {
                    Iterable iterable = null;
                    // From API 33 the results are read through ScanIntents. Older releases read
                    // the parcelable list extra stored under the same string as the action.
                    if (Build.VERSION.SDK_INT >= 33) {
                        iterable = ScanIntents.getScanResults(intent);
                    } else {
                        ArrayList<Parcelable> parcelableArrayListExtra = intent.getParcelableArrayListExtra("com.meltelin.pass.intent.action.ble.scan.PENDING_BLE_SCAN_INTENT_RESULT");
                        if (parcelableArrayListExtra != null) {
                            iterable = parcelableArrayListExtra;
                        }
                    }
                    // With no results, whether from a missing extra or a null list, no callback
                    // runs.
                    if (iterable != null) {
                        state.BleStateContext stateContext = (state.BleStateContext) this.target;
                        for (ScanResult scanResult : (Iterable<ScanResult>) iterable) {
                            // Each result is matched to a Peripheral by its device address. The
                            // action runner supplies the callback for that peripheral, which
                            // receives the context, the peripheral and the raw result.
                            Peripheral peripheral = ((PeripheralConnection) stateContext.connection).getPeripheral(scanResult.getDevice().getAddress());
                            ((app.config2.ActionRunner) stateContext.actionRunner).callbackFor(peripheral).onDiscovered(stateContext, peripheral, scanResult);
                        }
                        return;
                    }
                    return;
                }
                return;
            case 3:
                UnlockService unlockService = (UnlockService) this.target;
                context.getClass();
                intent.getClass();
                // Adapter states use the platform values 10 off, 11 turning on, 12 on and 13
                // turning off. A missing extra defaults to 10 and is handled as off; 11 and 13
                // change nothing.
                int intExtra = intent.getIntExtra("android.bluetooth.adapter.extra.STATE", 10);
                if (intExtra != 10) {
                    if (intExtra == 12) {
                        BleLogger logger = unlockService.getLogger();
                        Map logContext = unlockService.getLogContext();
                        // Throws if the service hands back a null log context, before anything is
                        // logged or started.
                        logContext.getClass();
                        logger.log(3, "BLE-unlock-peripheral", "BluetoothAdapter is in STATE_ON state", logContext);
                        // When on, advertising starts before the GATT server; when off, the GATT
                        // server stops before advertising, the reverse order.
                        unlockService.startAdvertising();
                        unlockService.startGattServer();
                        return;
                    }
                    return;
                }
                BleLogger logger2 = unlockService.getLogger();
                Map logContext2 = unlockService.getLogContext();
                logContext2.getClass();
                logger2.log(3, "BLE-unlock-peripheral", "BluetoothAdapter is in STATE_OFF state", logContext2);
                unlockService.stopGattServer();
                unlockService.stopAdvertising();
                return;
            case 4:
                context.getClass();
                intent.getClass();
                ReceiverTracker tracker = (ReceiverTracker) this.target;
                // The tracker's own kind picks the broadcast family: 0 for charging, 1 for battery
                // level and any other value for storage. Every inner path returns, so control
                // never reaches case 5.
                switch (tracker.kind) {
                    case 0:
                        String action = intent.getAction();
                        if (action == null) {
                            return;
                        }
                        Logger.get().debug(BatteryChargingTracker.TAG, "Received ".concat(action));
                        // Charging and power connected map to true, and discharging and power
                        // disconnected map to false. Any other action leaves the state as it is.
                        switch (action) {
                            case "android.intent.action.ACTION_POWER_DISCONNECTED":
                                tracker.setState(Boolean.FALSE);
                                return;
                            case "android.os.action.DISCHARGING":
                                tracker.setState(Boolean.FALSE);
                                return;
                            case "android.os.action.CHARGING":
                                tracker.setState(Boolean.TRUE);
                                return;
                            case "android.intent.action.ACTION_POWER_CONNECTED":
                                tracker.setState(Boolean.TRUE);
                                return;
                            default:
                                return;
                        }
                    case 1:
                        if (intent.getAction() != null) {
                            Logger workLogger = Logger.get();
                            String tag = BatteryNotLowTracker.TAG;
                            workLogger.debug(tag, "Received " + intent.getAction());
                            String action2 = intent.getAction();
                            if (action2 != null) {
                                // The match starts at 65535, meaning no match. The hash code
                                // narrows the candidate and equals confirms it, so an unrelated
                                // action with a colliding hash still changes nothing. Battery low
                                // sets false and battery okay sets true.
                                char match = 65535;
                                int hashCode = action2.hashCode();
                                if (hashCode != -1980154005) {
                                    if (hashCode == 490310653 && action2.equals("android.intent.action.BATTERY_LOW")) {
                                        match = 0;
                                    }
                                } else if (action2.equals("android.intent.action.BATTERY_OKAY")) {
                                    match = 1;
                                }
                                if (match == 0) {
                                    tracker.setState(Boolean.FALSE);
                                    return;
                                } else if (match == 1) {
                                    tracker.setState(Boolean.TRUE);
                                    return;
                                } else {
                                    return;
                                }
                            } else {
                                return;
                            }
                        } else {
                            return;
                        }
                    default:
                        if (intent.getAction() != null) {
                            String tag = StorageNotLowTracker.TAG;
                            Logger.get().debug(tag, "Received " + intent.getAction());
                            String action3 = intent.getAction();
                            if (action3 != null) {
                                // Same lookup as for battery level, but storage OK maps to true
                                // and storage low maps to false.
                                char match = 65535;
                                int hashCode2 = action3.hashCode();
                                if (hashCode2 != -1181163412) {
                                    if (hashCode2 == -730838620 && action3.equals("android.intent.action.DEVICE_STORAGE_OK")) {
                                        match = 0;
                                    }
                                } else if (action3.equals("android.intent.action.DEVICE_STORAGE_LOW")) {
                                    match = 1;
                                }
                                if (match == 0) {
                                    tracker.setState(Boolean.TRUE);
                                    return;
                                } else if (match == 1) {
                                    tracker.setState(Boolean.FALSE);
                                    return;
                                } else {
                                    return;
                                }
                            } else {
                                return;
                            }
                        } else {
                            return;
                        }
                }
            case 5:
                AtomicInteger atomicInteger = TimeSignalClient.counter;
                Parcelable.Creator<TimeSignal> creator = TimeSignal.CREATOR;
                // The signal arrives as a marshalled Parcel in a byte array. Without the extra,
                // obj stays null and the warning branch runs.
                byte[] byteArrayExtra = intent.getByteArrayExtra("com.google.android.gms.time.TIME_SIGNAL_RESULT");
                if (byteArrayExtra != null) {
                    Preconditions.checkNotNull(creator);
                    Parcel obtain = Parcel.obtain();
                    obtain.unmarshall(byteArrayExtra, 0, byteArrayExtra.length);
                    // unmarshall leaves the read position at the end of the data, so it is reset
                    // to 0 before the creator reads.
                    obtain.setDataPosition(0);
                    obj = (AbstractSafeParcelable) creator.createFromParcel(obtain);
                    obtain.recycle();
                }
                TimeSignal signal = (TimeSignal) obj;
                if (signal == null) {
                    E2EEKeyPolicyFileSigningKeySerializer logger3 = TimeSignalLogging.logger;
                    logger3.getClass();
                    logger3.atLevel(Level.WARNING).logWithArg(intent, "Intent received=%s contains unexpectedly null time signal");
                    return;
                }
                Consumer consumer2 = (Consumer) this.target;
                E2EEKeyPolicyFileSigningKeySerializer logger4 = TimeSignalLogging.logger;
                logger4.getClass();
                // Only a non-null signal reaches the consumer, and it is logged before being
                // handed over.
                logger4.atLevel(Level.FINE).logWithArgs(intent, "Intent received=%s containing time signal=%s", signal);
                consumer2.accept(signal);
                return;
            case 6:
                // Every disconnect in this branch passes this SUCCESS status.
                ConnectionStatus connectionStatus = ConnectionStatus.SUCCESS;
                String action4 = intent.getAction();
                if (action4 != null && action4.equals("android.bluetooth.adapter.action.STATE_CHANGED")) {
                    int intExtra2 = intent.getIntExtra("android.bluetooth.adapter.extra.STATE", Integer.MIN_VALUE);
                    PeripheralConnection peripheralConnection = (PeripheralConnection) this.target;
                    // State 10, off: connected and connecting peripherals are disconnected and all
                    // four collections are cleared. The cleanup is skipped when both maps are
                    // already empty.
                    if (intExtra2 == 10) {
                        if (peripheralConnection.connectedPeripherals.size() > 0 || peripheralConnection.connectingPeripherals.size() > 0) {
                            ConcurrentHashMap concurrentHashMap = peripheralConnection.connectingPeripherals;
                            DebugLog.log(3, "d", "disconnect all peripherals because bluetooth is off");
                            ConcurrentHashMap concurrentHashMap2 = peripheralConnection.connectedPeripherals;
                            Iterator it = concurrentHashMap2.values().iterator();
                            // Each map is cleared only after its peripherals are disconnected;
                            // clearing first would drop them without a disconnect.
                            while (it.hasNext()) {
                                ((Peripheral) it.next()).disconnect(true, connectionStatus);
                            }
                            concurrentHashMap2.clear();
                            Iterator it2 = concurrentHashMap.values().iterator();
                            while (it2.hasNext()) {
                                ((Peripheral) it2.next()).disconnect(true, connectionStatus);
                            }
                            concurrentHashMap.clear();
                            peripheralConnection.discoveredDevices.clear();
                            peripheralConnection.pendingRequests.clear();
                        }
                        DebugLog.log(3, "d", "bluetooth turned off");
                    } else if (intExtra2 == 11) {
                        DebugLog.log(3, "d", "bluetooth turning on");
                    } else if (intExtra2 == 12) {
                        DebugLog.log(3, "d", "bluetooth turned on");
                        // The LE scanner is fetched again from the adapter, replacing the one held
                        // before.
                        peripheralConnection.scanner = peripheralConnection.adapter.getBluetoothLeScanner();
                        // A leftover scan callback is stopped on that scanner, with any exception
                        // ignored. Only then are the callback and scan session dropped, since
                        // stopScan needs the callback.
                        if (!(peripheralConnection.scanner == null || peripheralConnection.scanCallback == null)) {
                            try {
                                peripheralConnection.scanner.stopScan(peripheralConnection.scanCallback);
                            } catch (Exception ignored) {
                            }
                        }
                        peripheralConnection.scanCallback = null;
                        peripheralConnection.scanSession = null;
                    } else if (intExtra2 == 13) {
                        Iterator it3 = peripheralConnection.connectedPeripherals.values().iterator();
                        while (it3.hasNext()) {
                            ((Peripheral) it3.next()).release();
                        }
                        Iterator it4 = peripheralConnection.connectingPeripherals.values().iterator();
                        while (it4.hasNext()) {
                            ((Peripheral) it4.next()).release();
                        }
                        peripheralConnection.discoveredDevices.clear();
                        peripheralConnection.pendingRequests.clear();
                        // Scanning and advertising are stopped while the scanner and advertiser
                        // are still set. Only afterwards are both fields set to null.
                        if (!(peripheralConnection.scanner == null || peripheralConnection.scanCallback == null)) {
                            peripheralConnection.stopScanning();
                        }
                        if (peripheralConnection.advertiser != null) {
                            peripheralConnection.stopAdvertising();
                        }
                        // Pending connect and scan timeouts are removed from the handler so they
                        // do not fire later, and each field is cleared once removed.
                        TimeoutTask connectTask = peripheralConnection.connectTimeout;
                        if (connectTask != null) {
                            peripheralConnection.handler.removeCallbacks(connectTask);
                            peripheralConnection.connectTimeout = null;
                        }
                        TimeoutTask scanTask = peripheralConnection.scanTimeout;
                        if (scanTask != null) {
                            peripheralConnection.handler.removeCallbacks(scanTask);
                            peripheralConnection.scanTimeout = null;
                        }
                        peripheralConnection.advertiser = null;
                        peripheralConnection.scanner = null;
                        DebugLog.log(3, "d", "bluetooth turning off");
                    }
                    ((PeripheralConnection) this.target).callbackHandler.post(new com.google.android.material.datepicker.g_2(intExtra2, 3, this));
                    return;
                }
                return;
            case 7:
                context.getClass();
                intent.getClass();
                PowerStateMonitor powerMonitor = (PowerStateMonitor) this.target;
                PowerManager powerManager = powerMonitor.powerManager;
                // With no PowerManager, obj stays null and the last powerSaveMode value is kept.
                if (powerManager != null) {
                    obj = Boolean.valueOf(powerManager.isPowerSaveMode());
                }
                if (obj != null) {
                    powerMonitor.powerSaveMode = ((Boolean) obj).booleanValue();
                    return;
                }
                return;
            default:
                TaskQueue queue = (TaskQueue) this.target;
                ((Executor) queue.executor).execute(() -> queue.updateNetworkType(context));
                return;
        }
    }
}
