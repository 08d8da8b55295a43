package app.listener;

/**
 * The BLE unlock central manager's callback (kind 24, target the central's state.BleStateContext),
 * handed to the peripheral.PeripheralConnection that SuspendTask kind 5 builds.
 */
public final class ScanStateListener {
    public final int kind;
    public final Object target;

    public ScanStateListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }
}
