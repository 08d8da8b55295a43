// Plain stand-in for a device: the BLE central library's GATT operation status (Blessed's GattStatus), the members the code uses.
package peripheral;

public enum ConnectionInfo {
    SUCCESS
}
