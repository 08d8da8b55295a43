/*
 * Terminal state object for the BLE central state machine. It records its creation stamp, answers
 * every GattCallback event by writing a warning through state.logger under the BLE-unlock-central
 * tag, and never calls state.stateMachine, so no event handled here moves the machine on. A few
 * handlers first reject null arguments with Objects.requireNonNull, which throws
 * NullPointerException before the warning is written.
 */
package app.ble;

import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.le.ScanResult;

import de.BleStateContext;

import java.util.Objects;

import ble.BleLogger;

import pw.e_2;

import ur.l_2;
import ur.p_2;
import ur.q;

/**
 * End state of a BLE connection: every event is logged and ignored.
 */
public final class DisconnectedState implements GattCallback {
    /**
     * Captured once from e_2.a() when the instance is built and returned unchanged by
     * getCreatedAtMillis, so each new DisconnectedState carries its own stamp.
     */
    public final long enteredAt = e_2.a();

    @Override
    public final long getCreatedAtMillis() {return enteredAt;}


    @Override
    public final String getStateName() {return "STATE_DISCONNECTED";}

    @Override
    public final void onConnectedPeripheral(BleStateContext state, l_2 peripheral) {
        BleLogger.warn(state.logger, "BLE-unlock-central", "⚠️ onConnectedPeripheral while in STATE_DISCONNECTED. IGNORING!");
    }

    @Override
    public final void onServicesDiscovered(BleStateContext state, l_2 peripheral) {
        BleLogger.warn(state.logger, "BLE-unlock-central", "⚠️ onServicesDiscovered while in STATE_DISCONNECTED. IGNORING!");
    }

    @Override
    public final void onConnectingPeripheral(BleStateContext state, l_2 peripheral) {
        BleLogger.warn(state.logger, "BLE-unlock-central", "⚠️ onConnectingPeripheral while in STATE_DISCONNECTED. IGNORING!");
    }

    @Override
    public final void onDiscovered(BleStateContext state, l_2 peripheral, ScanResult scanResult) {
        // A null scanResult throws NullPointerException here, so no warning is logged for it.
        Objects.requireNonNull(scanResult);
        BleLogger.warn(state.logger, "BLE-unlock-central", "⚠️ onDiscovered while in STATE_DISCONNECTED. IGNORING!");
    }

    @Override
    public final void onCharacteristicWrite(BleStateContext state, l_2 peripheral, byte[] value, BluetoothGattCharacteristic characteristic, p_2 connectionInfo) {
        // Both value and characteristic must be non-null; a null in either throws before the
        // warning.
        Objects.requireNonNull(value);
        Objects.requireNonNull(characteristic);
        BleLogger.warn(state.logger, "BLE-unlock-central", "⚠️ onCharacteristicWrite while in STATE_DISCONNECTED. IGNORING!");
    }

    @Override
    public final void onCharacteristicUpdate(BleStateContext state, l_2 peripheral, byte[] value, BluetoothGattCharacteristic characteristic, p_2 connectionInfo) {
        // Only characteristic is checked, so a null value still reaches the warning.
        Objects.requireNonNull(characteristic);
        BleLogger.warn(state.logger, "BLE-unlock-central", "⚠️ onCharacteristicUpdate while in STATE_DISCONNECTED. IGNORING!");
    }

    @Override
    public final void onDisconnectingPeripheral(BleStateContext state, l_2 peripheral) {
        BleLogger.warn(state.logger, "BLE-unlock-central", "⚠️ onDisconnectingPeripheral while in STATE_DISCONNECTED. IGNORING!");
    }

    @Override
    public final void onDisconnectedPeripheral(BleStateContext state, l_2 peripheral, q connectionStatus) {
        // Even a second disconnect notice causes no transition; the machine stays in this state.
        BleLogger.warn(state.logger, "BLE-unlock-central", "⚠️ onDisconnectedPeripheral while in STATE_DISCONNECTED. IGNORING!");
    }

    @Override
    public final void onConnectionFailed(BleStateContext state, l_2 peripheral) {
        BleLogger.warn(state.logger, "BLE-unlock-central", "⚠️ onConnectionFailed while in STATE_DISCONNECTED. IGNORING!");
    }

    @Override
    public final void onMtuChanged(BleStateContext state, l_2 peripheral, int mtu, p_2 connectionInfo) {
        BleLogger.warn(state.logger, "BLE-unlock-central", "⚠️ onMtuChanged while in STATE_DISCONNECTED. IGNORING!");
    }
}
