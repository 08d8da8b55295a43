package app.ble2;

import android.bluetooth.le.AdvertiseCallback;
import android.bluetooth.le.AdvertiseSettings;

import app.widget.compat.NumberText;

import ble.BleLogger;

import java.util.Map;

// Tracks whether BLE advertising is running and logs the outcome of starting it.
public final class BleAdvertiseCallback extends AdvertiseCallback {

    public final UnlockService peripheral;

    public BleAdvertiseCallback(UnlockService peripheral) {
        this.peripheral = peripheral;
    }

    // An override from AdvertiseCallback base class
    // Called when advertising fails to start
    @Override
    public final void onStartFailure(int errorCode) {
        super.onStartFailure(errorCode);
        // Cleared on failure so the shared flag never reports advertising as running after a
        // failed start.
        peripheral.advertising.set(false);
        BleLogger logger = peripheral.getLogger();
        String msg = NumberText.withPrefix(errorCode, "Advertise: onStartFailure ");
        Map extras = peripheral.getLogContext();
        // Failures log at level 5 and successes at level 4, both under the same tag and log
        // context.
        logger.log(5, "BLE-unlock-peripheral", msg, extras);
    }

    // An override from AdvertiseCallback base class
    // Called when advertising starts successfully
    @Override
    public final void onStartSuccess(AdvertiseSettings settingsInEffect) {
        super.onStartSuccess(settingsInEffect);
        // Set only here, once the platform confirms advertising has started.
        peripheral.advertising.set(true);
        BleLogger logger = peripheral.getLogger();
        Map extras = peripheral.getLogContext();
        logger.log(4, "BLE-unlock-peripheral", "Advertise: onStartSuccess", extras);
    }
}
