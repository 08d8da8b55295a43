// Plain stand-in for a device: a peripheral of the BLE central library (Blessed's BluetoothPeripheral), over Android's
// BluetoothDevice and, once connected, its BluetoothGatt; nothing here connects, so gatt stays null (no radio).
package peripheral;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;

public class Peripheral {
    public final BluetoothDevice device;
    /** The GATT connection; null while not connected. */
    public volatile BluetoothGatt gatt;

    public Peripheral(BluetoothDevice device) {
        this.device = device;
    }

    /**
     * Ends the connection at once (the adapter went off): the GATT client is closed and dropped. notify and status are what
     * the library reports to the central's listener; this stand-in has none.
     */
    public void disconnect(boolean notify, ConnectionStatus status) {
        BluetoothGatt current = gatt;
        if (current != null) {
            current.close();
            gatt = null;
        }
    }

    /** Asks the peripheral to disconnect (the adapter is turning off); the connection stays known until it is gone. */
    public void release() {
        BluetoothGatt current = gatt;
        if (current != null) {
            current.disconnect();
        }
    }
}
