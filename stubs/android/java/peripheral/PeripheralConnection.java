// Plain stand-in for a device: the BLE central manager (Blessed's BluetoothCentralManager) that the unlock scanner scans
// through; there is no radio here, the scan is only recorded and finds nothing.
package peripheral;

import android.content.Context;
import android.os.Handler;

import java.util.UUID;

public class PeripheralConnection {
    public final Context context;
    /** The central manager's callback (app.listener.ScanStateListener); with no radio nothing is reported to it. */
    public final Object callback;
    /** The handler the callback would be called on. */
    public final Handler callbackHandler;

    /** The service UUIDs of the running scan; null while none runs. */
    public volatile UUID[] scanServiceUuids;

    public PeripheralConnection(Context context, Object callback, Handler callbackHandler) {
        this.context = context;
        this.callback = callback;
        this.callbackHandler = callbackHandler;
    }

    public void scanForServices(UUID[] serviceUuids) {
        this.scanServiceUuids = serviceUuids;
    }
}
