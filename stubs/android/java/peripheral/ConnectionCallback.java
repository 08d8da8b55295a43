// Plain stand-in for a device: the BLE central library's per-peripheral GATT callback (Blessed's BluetoothPeripheralCallback);
// each event is ignored unless a subclass overrides it.
package peripheral;

import android.bluetooth.BluetoothGattCharacteristic;

public abstract class ConnectionCallback {
    public void onServicesDiscovered(Peripheral device) {
    }

    public void onCharacteristicUpdate(Peripheral device, byte[] value, BluetoothGattCharacteristic characteristic, ConnectionInfo status) {
    }

    public void onCharacteristicWrite(Peripheral device, byte[] value, BluetoothGattCharacteristic characteristic, ConnectionInfo status) {
    }

    public void onMtuChanged(Peripheral device, int mtu, ConnectionInfo status) {
    }
}
