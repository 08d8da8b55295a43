// Plain stand-in for a device: the BLE central manager (Blessed's BluetoothCentralManager) that the unlock scanner scans
// through; there is no radio here, the scan is only recorded and finds nothing.
package peripheral;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.le.BluetoothLeAdvertiser;
import android.bluetooth.le.BluetoothLeScanner;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanFilter;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.List;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

public class PeripheralConnection {
    public final Context context;
    /** The central manager's callback (app.util4.MultiHolder, kind 24); with no radio nothing is reported to it. */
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

    /** The device's Bluetooth adapter (null on a device without Bluetooth). */
    public final BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
    /** The handler the connect and scan timeouts are posted on. */
    public final Handler handler = new Handler(Looper.getMainLooper());
    /** Peripherals by address: connected, asked to connect, and seen in a scan. */
    public final ConcurrentHashMap<String, Peripheral> connectedPeripherals = new ConcurrentHashMap<>();
    public final ConcurrentHashMap<String, Peripheral> connectingPeripherals = new ConcurrentHashMap<>();
    public final ConcurrentHashMap<String, Peripheral> discoveredDevices = new ConcurrentHashMap<>();
    /** The callbacks of connections asked for and not yet made, by address. */
    public final ConcurrentHashMap<String, ConnectionCallback> pendingRequests = new ConcurrentHashMap<>();
    /** The LE scanner, the callback and the filters of the running scan (null while none runs). */
    public BluetoothLeScanner scanner;
    public ScanCallback scanCallback;
    public List<ScanFilter> scanSession;
    public BluetoothLeAdvertiser advertiser;
    public TimeoutTask connectTimeout;
    public TimeoutTask scanTimeout;

    /** The peripheral with this address: a known one, else a new one for the adapter's remote device, kept as seen. */
    public Peripheral getPeripheral(String address) {
        Peripheral peripheral = connectedPeripherals.get(address);
        if (peripheral == null) {
            peripheral = connectingPeripherals.get(address);
        }
        if (peripheral == null) {
            peripheral = discoveredDevices.computeIfAbsent(address, key -> new Peripheral(adapter.getRemoteDevice(key)));
        }
        return peripheral;
    }

    /** Ends the running scan and its timeout. */
    public void stopScanning() {
        if (scanTimeout != null) {
            handler.removeCallbacks(scanTimeout);
            scanTimeout = null;
        }
        if (scanner != null && scanCallback != null) {
            scanner.stopScan(scanCallback);
        }
        scanCallback = null;
        scanSession = null;
        scanServiceUuids = null;
    }

    /** Nothing here starts advertising, so stopping only lets go of the advertiser. */
    public void stopAdvertising() {
        advertiser = null;
    }
}
