// Plain stand-in for a device: the BLE central manager (Blessed's BluetoothCentralManager) that the unlock scanner scans
// through; there is no radio here, the scan is only recorded and finds nothing.
package peripheral;

import java.util.UUID;

public class PeripheralConnection {
    /** The service UUIDs of the running scan; null while none runs. */
    public volatile UUID[] scanServiceUuids;

    public void scanForServices(UUID[] serviceUuids) {
        this.scanServiceUuids = serviceUuids;
    }
}
