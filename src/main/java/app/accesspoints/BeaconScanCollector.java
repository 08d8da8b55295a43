/*
 * Flow collector that turns emissions into view model updates, with variant choosing the
 * behaviour. Variant 0 wraps a collection into an action for BuildingViewModel.onAction. Any other
 * variant takes a pair of scan conditions and a Boolean and starts or stops beacon ranging and BLE
 * scanning. In that variant it records the last scan and ranging flags on the view model, uses the
 * view model's start or stop scanner reference, and finally publishes configEnabled to the config
 * holder's state flow. emit never suspends; it returns Unit once the work is launched.
 */
package app.accesspoints;

import android.bluetooth.le.BluetoothLeScanner;
import android.bluetooth.le.ScanFilter;
import android.bluetooth.le.ScanSettings;
import android.os.ParcelUuid;

import androidx.lifecycle.ViewModelKt;

import app.sync3.BeaconScanner;
import app.sync3.ResetStateCoroutine;

import permissions.BluetoothPermissionsKt;

import app.sync4.ConfigHolder2;

import kotlin.coroutines.Continuation;

import entities.ScanConditions;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.MutableStateFlow;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.UUID;

import kotlin.Unit;

public final class BeaconScanCollector implements FlowCollector {
    public final int variant;
    public final BuildingViewModel viewModel;

    public BeaconScanCollector(BuildingViewModel buildingViewModel, int i) {
        this.variant = i;
        this.viewModel = buildingViewModel;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        switch (this.variant) {
            case 0:
                Collection collection = (Collection) obj;
                // getClass throws NullPointerException on a null emission, so it never reaches the
                // view model.
                collection.getClass();
                this.viewModel.onAction(new Aes256GcmBodyMetadataSerializer(collection));
                return Unit.INSTANCE;
            default:
                // The pair's first element is the ScanConditions and its second is the Boolean,
                // the same kotlin.j shape that CombineBannerStatesSuspend returns.
                kotlin.j pair = (kotlin.j) obj;
                ScanConditions scanConditions = (ScanConditions) pair.O;
                boolean booleanValue = ((Boolean) pair.P).booleanValue();
                BuildingViewModel buildingViewModel = this.viewModel;
                buildingViewModel.lastScanEnabled = scanConditions.scanEnabled;
                boolean z = scanConditions.rangingEnabled;
                buildingViewModel.lastRangingEnabled = z;
                // Starts only when ranging or scanning is enabled and the Boolean is true.
                // Example: scanEnabled false, rangingEnabled true and Boolean true starts; a false
                // Boolean always takes the stop branch.
                if ((z || scanConditions.scanEnabled) && booleanValue) {
                    BeaconScanner beaconScanner = (BeaconScanner) buildingViewModel.startScannerRef.target;
                    // Ranging and the ranged beacons observer are started even when the BLE scan
                    // below is skipped for missing permissions or a null scanner.
                    beaconScanner.beaconManager.startRangingBeacons(BeaconScanner.region);
                    beaconScanner.regionViewModel.getRangedBeacons().observeForever(beaconScanner.beaconCallback);
                    if (!BluetoothPermissionsKt.hasBluetoothPermissions(beaconScanner.context)) {
                        ble.BleLogger.warn(beaconScanner.callbacks, "Core-data", "Bluetooth permissions not granted, skipping BLE scan");
                    } else if (((BluetoothLeScanner) beaconScanner.bluetoothLeScanner.getValue()) == null) {
                        ble.BleLogger.logError(beaconScanner.callbacks, "Core-data", "BluetoothLeScanner is null, cannot start BLE scan");
                    } else {
                        ArrayList arrayList = new ArrayList();
                        // Builds one ScanFilter per service UUID; a device matching any filter in
                        // the list is reported.
                        Iterator it = Arrays.asList(BeaconScanner.serviceUuids).iterator();
                        while (it.hasNext()) {
                            UUID uuid = (UUID) it.next();
                            ScanFilter scanFilter = new ScanFilter.Builder().setServiceUuid(new ParcelUuid(uuid)).build();
                            scanFilter.getClass();
                            arrayList.add(scanFilter);
                        }
                        // Per the ScanSettings constants, these values mean low-power mode, all
                        // matches, aggressive match mode and one advertisement per match. The 3000
                        // ms report delay batches results instead of delivering each one at once.
                        ScanSettings scanSettings = new ScanSettings.Builder().setScanMode(0).setCallbackType(1).setMatchMode(1).setNumOfMatches(1).setReportDelay(3000L).build();
                        // The scanner is read again and startScan runs only if it is non-null. Any
                        // exception it throws is caught and logged, so the launch below still
                        // happens.
                        try {
                            BluetoothLeScanner bluetoothLeScanner = (BluetoothLeScanner) beaconScanner.bluetoothLeScanner.getValue();
                            if (bluetoothLeScanner != null) {
                                bluetoothLeScanner.startScan(arrayList, scanSettings, beaconScanner.scanCallback);
                            }
                            ble.BleLogger.logInfo(beaconScanner.callbacks, "Core-data", "BLE scan started successfully");
                        } catch (Exception e) {
                            ble.BleLogger.logError(beaconScanner.callbacks, "Core-data", "Failed to start BLE scan: " + e.getMessage());
                        }
                    }
                    // Launched on every start, including when the BLE scan was skipped or failed.
                    concurrency.CoroutineUtils.launch(ViewModelKt.getViewModelScope(buildingViewModel), null, null, new PassLoadContinuation(buildingViewModel, 2), 3);
                } else {
                    BeaconScanner beaconScanner2 = (BeaconScanner) buildingViewModel.stopScannerRef.instance;
                    // Teardown mirrors startup in reverse: the observer is removed, ranging stops,
                    // then two ResetStateCoroutine jobs with indices 0 and 1 run in the scanner's
                    // own scope rather than the view model scope.
                    beaconScanner2.regionViewModel.getRangedBeacons().removeObserver(beaconScanner2.beaconCallback);
                    beaconScanner2.beaconManager.stopRangingBeacons(BeaconScanner.region);
                    CoroutineScope scope = beaconScanner2.scope;
                    concurrency.CoroutineUtils.launch(scope, null, null, new ResetStateCoroutine(beaconScanner2, null, 0), 3);
                    concurrency.CoroutineUtils.launch(scope, null, null, new ResetStateCoroutine(beaconScanner2, null, 1), 3);
                }
                // Runs after both branches, so the config state flow follows configEnabled whether
                // scanning started or stopped.
                ConfigHolder2 configHolder2 = buildingViewModel.configHolder;
                boolean z2 = scanConditions.configEnabled;
                MutableStateFlow stateFlow = configHolder2.config.state;
                Boolean boolValue = Boolean.valueOf(z2);
                stateFlow.getClass();
                stateFlow.setValue(boolValue);
                return Unit.INSTANCE;
        }
    }
}
