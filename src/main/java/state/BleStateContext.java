package state;

/**
 * The BLE unlock central's state: the central manager it scans and connects through (a
 * peripheral.PeripheralConnection).
 */
public final class BleStateContext {
    public Object connection;
}
