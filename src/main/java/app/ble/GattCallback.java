/*
 * Defines the per-state event contract for the BLE unlock state machine. Every state object
 * answers connection lifecycle, scan, service discovery, MTU, bond and characteristic events, each
 * receiving the shared context and the peripheral. Every state object also reports its name and
 * its creation time. BleStateHandler, for one, reacts to these events by submitting a new state
 * through the context rather than by changing itself.
 */
package app.ble;

import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.le.ScanResult;

import state.BleStateContext;

import peripheral.ConnectionInfo;
import peripheral.ConnectionStatus;
import peripheral.Peripheral;

public interface GattCallback {
    public abstract String getStateName();

    public void onConnectingPeripheral(BleStateContext context,
                                       Peripheral device);

    // Default: no state transition.
    public default void onDisconnectingPeripheral(BleStateContext context,
                                                  Peripheral device) {
    }

    public void onConnectedPeripheral(BleStateContext context,
                                      Peripheral device);

    public void onDisconnectedPeripheral(BleStateContext context,
                                         Peripheral device);

    public void onConnectionFailed(BleStateContext context,
                                   Peripheral device);

    public void onServicesDiscovered(BleStateContext context,
                                     Peripheral device);

    public void onMtuChanged(BleStateContext context,
                             Peripheral device,
                             int mtu,
                             ConnectionInfo status);

    public void onBondStateChanged(BleStateContext context,
                                   Peripheral device,
                                   ConnectionStatus connectionStatus);

    /**
     * status tells whether the read succeeded; data can be empty even when it did, and
     * BleStateHandler treats that case separately.
     */
    public void onCharacteristicUpdate(BleStateContext context,
                                       Peripheral device,
                                       byte[] data,
                                       BluetoothGattCharacteristic characteristic,
                                       ConnectionInfo status);

    /**
     * Write confirmations carry the written data and the same status type as reads.
     */
    public void onCharacteristicWrite(BleStateContext context,
                                      Peripheral device,
                                      byte[] data,
                                      BluetoothGattCharacteristic characteristic,
                                      ConnectionInfo status);

    public void onDiscovered(BleStateContext context,
                             Peripheral device,
                             ScanResult result);

    /**
     * Creation time of the state, the base for age checks such as the 10,000 ms staleness test in
     * BleStateHandler.
     */
    public abstract long getCreatedAtMillis();
}
