package scan;

import android.bluetooth.le.ScanResult;

import app.sync3.BroadcastSender;

import java.util.ArrayList;
import java.util.Collection;

import kotlin.Pair;

/**
 * Passes the results of the background (PendingIntent) BLE scan on inside the app: one broadcast
 * with the action the unlock central's receiver (DispatchReceiver kind 2) listens for, the list under
 * the same name, where that receiver reads it.
 */
public final class Entry {

    public static final String ACTION = "com.meltelin.pass.intent.action.ble.scan.PENDING_BLE_SCAN_INTENT_RESULT";

    public final BroadcastSender broadcastSender;

    public Entry(BroadcastSender broadcastSender) {
        this.broadcastSender = broadcastSender;
    }

    public final void onScanResults(Collection<ScanResult> scanResults) {
        this.broadcastSender.broadcast(ACTION, new Pair[]{new Pair(ACTION, new ArrayList<>(scanResults))});
    }
}
