/*
 * Adapts connection-level GATT callbacks to calls on state objects. Each of the four overridden
 * events asks owner.actionRunner for the callback that belongs to the device. It then invokes that
 * callback's method of the same name, passing owner as the context ahead of the original
 * arguments. Because the lookup runs on every event, a state submitted during one callback is the
 * one the next event reaches.
 */
package app.ble;

import android.bluetooth.BluetoothGattCharacteristic;

import state.BleStateContext;

import app.config2.ActionRunner;

import peripheral.ConnectionCallback;
import peripheral.ConnectionInfo;
import peripheral.Peripheral;

// Forwards GATT events to the handler of the peripheral's current state.
public final class BleStateDelegate extends ConnectionCallback {

    /**
     * Supplies both the action runner used for the per-device lookup and the context handed to
     * each state callback.
     */
    public final BleStateContext owner;

    public BleStateDelegate(BleStateContext owner) {
        this.owner = owner;
    }

    @Override
    public final void onCharacteristicWrite(Peripheral device,
                                            byte[] value,
                                            BluetoothGattCharacteristic characteristic,
                                            ConnectionInfo status) {
        ((ActionRunner) owner.actionRunner).callbackFor(device).onCharacteristicWrite(owner,
                device,
                value,
                characteristic,
                status);
    }

    @Override
    public final void onMtuChanged(Peripheral device,
                                   int mtu,
                                   ConnectionInfo status) {
        ((ActionRunner) owner.actionRunner).callbackFor(device).onMtuChanged(owner,
                device,
                mtu,
                status);
    }

    @Override
    public final void onCharacteristicUpdate(Peripheral device,
                                             byte[] value,
                                             BluetoothGattCharacteristic characteristic,
                                             ConnectionInfo status) {
        ((ActionRunner) owner.actionRunner).callbackFor(device).onCharacteristicUpdate(owner,
                device,
                value,
                characteristic,
                status);
    }

    @Override
    public final void onServicesDiscovered(Peripheral device) {
        ((ActionRunner) owner.actionRunner).callbackFor(device).onServicesDiscovered(owner,
                device);
    }
}
