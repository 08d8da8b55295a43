package ble.unlock;

/**
 * The graph as BlePendingIntentScanResultBroadcastReceiver reaches it (AppComponent implements it);
 * the receiver reads AppComponent.broadcastSenderProvider itself, so no member is named here.
 */
public interface BleUnlockEntryPoint {
}
