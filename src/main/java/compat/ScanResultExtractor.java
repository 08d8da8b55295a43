package compat;

import android.bluetooth.le.BluetoothLeScanner;
import android.bluetooth.le.ScanResult;
import android.content.Intent;

import java.util.ArrayList;

/**
 * Reads the results the system's PendingIntent BLE scan delivers (under BluetoothLeScanner's list
 * extra). Uses the typed extra lookup, which exists from API 33 only; older releases read the
 * untyped list themselves.
 */
public final class ScanResultExtractor {

    private ScanResultExtractor() {
    }

    /** Null when the intent carries no result list. */
    public static ArrayList<ScanResult> getScanResults(Intent intent) {
        return intent.getParcelableArrayListExtra(BluetoothLeScanner.EXTRA_LIST_SCAN_RESULT, ScanResult.class);
    }
}
