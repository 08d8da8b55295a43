// Plain stand-in for a device: the BLE central library's connection (HCI) status (Blessed's HciStatus), the members the code uses.
package peripheral;

public enum ConnectionStatus {
    SUCCESS
}
