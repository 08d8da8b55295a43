/*
 * Implements one GattCallback state object for a BLE central state machine, and the state field
 * picks which of three steps it is in. State 0 holds a ScanResult, state 1 holds a payload to
 * write, and state 2 holds a device serial. Each callback switches on state; most only log a
 * warning and return, and those that act hand a new state object to
 * stateContext.actionRunner.transition. In state 0, onDisconnectingPeripheral classifies the
 * advertised manufacturer data; in state 2 it looks up serialNumbers and starts a connection; in
 * state 1 it requests an MTU sized to the payload, onMtuChanged writes it, and
 * onCharacteristicWrite ends in a TerminalState.
 */
package app.ble;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.le.ScanRecord;
import android.bluetooth.le.ScanResult;
import android.content.SharedPreferences;
import android.util.SparseArray;

import app.flow.ByteArrays;

import peripheral.ConnectionInfo;
import peripheral.ConnectionStatus;
import peripheral.Peripheral;
import peripheral.PeripheralConnection;
import central.PeripheralRunnable;

import debuglog.Logger;

import app.config2.ActionRunner;

import ble.BleLogger;

import prefs.BooleanPreference;

import text.StringChecks;
import text.StringSearch;

import timing.Clock2;
import timing.Durations;
import timing.Timestamps;

import state.BleStateContext;

import uuids.UnlockUuids;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Objects;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Callers must pair state and data through the constructors, because each branch casts data to the
 * type its state expects and a mismatch would throw ClassCastException.
 */
public final class DiscoveredPeripheralState implements GattCallback {
    private static final String TAG = "BLE-unlock-central";

    // 0: STATE_DISCOVERED (data is the ScanResult), 1: STATE_REQUESTING_MTU (data is the payload),
    // 2: STATE_SERIAL_NUMBER_READ (data is the device serial)
    public final int state;
    public final Object data;
    /**
     * Set from Clock2.now() in every constructor and never changed; getCreatedAtMillis returns it
     * and onDiscovered measures the state's age from it.
     */
    public final long startTime;

    @Override
    public final long getCreatedAtMillis() {
        // Every branch returns startTime, so the result is the same for all three states.
        switch (this.state) {
            case 0: {
                return this.startTime;
            }
            case 1: {
                return this.startTime;
            }
        }
        return this.startTime;
    }

    @Override
    public final String getStateName() {
        // Any state value other than 0 or 1 falls through to the name for state 2.
        switch (this.state) {
            case 0: {
                return "STATE_DISCOVERED";
            }
            case 1: {
                return "STATE_REQUESTING_MTU";
            }
        }
        return "STATE_SERIAL_NUMBER_READ";
    }

    @Override
    public final void onDisconnectedPeripheral(BleStateContext stateContext, Peripheral peripheral) {
        // Only state 1 reacts: a disconnect while waiting on the MTU request moves to
        // DisconnectingOrInitialState(0), while states 0 and 2 log and keep the current state.
        switch (this.state) {
            case 0: {
                BleLogger.warn(stateContext.logger, TAG, "\u26a0\ufe0f onDisconnectingPeripheral while in STATE_DISCOVERED. IGNORING!");
                return;
            }
            case 1: {
                DisconnectingOrInitialState fsmAction = new DisconnectingOrInitialState(0);
                stateContext.actionRunner.transition(stateContext, peripheral, fsmAction);
                return;
            }
        }
        BleLogger.warn(stateContext.logger, TAG, "\u26a0\ufe0f onDisconnectingPeripheral while in STATE_SERIAL_NUMBER_READ. IGNORING!");
    }

    @Override
    public final void onConnectionFailed(BleStateContext stateContext, Peripheral peripheral) {
        // Ignored in every state, so a connection failure leaves this state object in place.
        switch (this.state) {
            case 0: {
                BleLogger.warn(stateContext.logger, TAG, "\u26a0\ufe0f onConnectionFailed while in STATE_DISCOVERED. IGNORING!");
                return;
            }
            case 1: {
                BleLogger.warn(stateContext.logger, TAG, "\u26a0\ufe0f onConnectionFailed while in STATE_REQUESTING_MTU. IGNORING!");
                return;
            }
        }
        BleLogger.warn(stateContext.logger, TAG, "\u26a0\ufe0f onConnectionFailed while in STATE_SERIAL_NUMBER_READ. IGNORING!");
    }

    @Override
    public final void onCharacteristicWrite(BleStateContext stateContext, Peripheral peripheral, byte[] value, BluetoothGattCharacteristic characteristic, ConnectionInfo connInfo) {
        switch (this.state) {
            case 0: {
                BleLogger.warn(stateContext.logger, TAG, "\u26a0\ufe0f onCharacteristicWrite while in STATE_DISCOVERED. IGNORING!");
                return;
            }
            case 1: {
                ActionRunner fsmAction = stateContext.actionRunner;
                BleLogger logger = stateContext.logger;
                BluetoothDevice device = peripheral.device;
                // Any ConnectionInfo other than SUCCESS, including null, takes the failure branch
                // and ends in TerminalState(11), the same terminal state onMtuChanged uses for an
                // oversized payload.
                if (connInfo == ConnectionInfo.SUCCESS) {
                    BleLogger.info(logger, TAG, "Characteristic written successfully to " + device.getAddress());
                    TerminalState fsmAction2 = new TerminalState(1);
                    fsmAction.transition(stateContext, peripheral, fsmAction2);
                } else {
                    BleLogger.error(logger, TAG, "Characteristic write failed to " + device.getAddress() + ", status: " + connInfo);
                    TerminalState fsmAction3 = new TerminalState(11);
                    fsmAction.transition(stateContext, peripheral, fsmAction3);
                }
                return;
            }
        }
        BleLogger.warn(stateContext.logger, TAG, "\u26a0\ufe0f onCharacteristicWrite while in STATE_SERIAL_NUMBER_READ. IGNORING!");
    }

    @Override
    public final void onBondStateChanged(BleStateContext stateContext, Peripheral peripheral, ConnectionStatus status) {
        // In state 1 any bond-state change, whatever its status argument, moves to
        // DisconnectedState; states 0 and 2 only log.
        switch (this.state) {
            case 0: {
                BleLogger.warn(stateContext.logger, TAG, "\u26a0\ufe0f onDisconnectedPeripheral while in STATE_DISCOVERED. IGNORING!");
                return;
            }
            case 1: {
                DisconnectedState fsmAction = new DisconnectedState();
                stateContext.actionRunner.transition(stateContext, peripheral, fsmAction);
                return;
            }
        }
        BleLogger.warn(stateContext.logger, TAG, "\u26a0\ufe0f onDisconnectedPeripheral while in STATE_SERIAL_NUMBER_READ. IGNORING!");
    }

    @Override
    public final void onConnectingPeripheral(BleStateContext stateContext, Peripheral peripheral) {
        switch (this.state) {
            case 0: {
                BleLogger.warn(stateContext.logger, TAG, "\u26a0\ufe0f onConnectingPeripheral while in STATE_DISCOVERED. IGNORING!");
                return;
            }
            case 1: {
                BleLogger.warn(stateContext.logger, TAG, "\u26a0\ufe0f onConnectingPeripheral while in STATE_REQUESTING_MTU. IGNORING!");
                return;
            }
        }
        BleLogger.warn(stateContext.logger, TAG, "\u26a0\ufe0f onConnectingPeripheral while in STATE_SERIAL_NUMBER_READ. IGNORING!");
    }

    @Override
    public final void onConnectedPeripheral(BleStateContext stateContext, Peripheral peripheral) {
        switch (this.state) {
            case 0: {
                BleLogger.warn(stateContext.logger, TAG, "\u26a0\ufe0f onConnectedPeripheral while in STATE_DISCOVERED. IGNORING!");
                return;
            }
            case 1: {
                BleLogger.warn(stateContext.logger, TAG, "\u26a0\ufe0f onConnectedPeripheral while in STATE_REQUESTING_MTU. IGNORING!");
                return;
            }
        }
        BleLogger.warn(stateContext.logger, TAG, "\u26a0\ufe0f onConnectedPeripheral while in STATE_SERIAL_NUMBER_READ. IGNORING!");
    }

    @Override
    public final void onDisconnectingPeripheral(BleStateContext stateContext, Peripheral peripheral) {
        // What this does depends wholly on state: state 0 classifies the scanned device, state 1
        // issues the MTU request, and any other value starts a connection using the stored serial.
        switch (this.state) {
            case 0: {
                BleLogger bleLogger2 = stateContext.logger;
                ActionRunner bleFSMAction = stateContext.actionRunner;
                // In state 0, data is always the ScanResult from its constructor. A missing scan
                // record or an empty manufacturer array leaves advertised null.
                ScanRecord scanRecord = ((ScanResult) this.data).getScanRecord();
                SparseArray manufacturerData = scanRecord != null ? scanRecord.getManufacturerSpecificData() : null;
                byte[] advertised = null;
                if (manufacturerData != null) {
                    int size = manufacturerData.size();
                    // Each entry becomes the little-endian company id followed by its payload; the last entry wins.
                    for (int index = 0; index < size; ++index) {
                        int companyId = manufacturerData.keyAt(index);
                        byte[] singleManufacturerData = (byte[]) manufacturerData.valueAt(index);
                        // Example: company id 0x1234 with payload {0x41} gives {0x34, 0x12, 0x41};
                        // only the low 16 bits of the id are kept.
                        advertised = ByteArrays.plus(new byte[]{(byte) (companyId & 0xFF), (byte) (companyId >> 8 & 0xFF)}, singleManufacturerData);
                    }
                }
                // The two company id bytes are decoded together with the payload, so the "APL"
                // prefix test below covers them too. parsed is null only when nothing was
                // advertised, because String decoding with a Charset replaces malformed bytes
                // rather than failing.
                String parsed = advertised != null ? new String(advertised, StandardCharsets.UTF_8) : null;
                if (parsed == null) {
                    BleLogger.warn(bleLogger2, TAG, "Invalid device serial: " + parsed);
                    DisconnectedState fsmAction2 = new DisconnectedState();
                    bleFSMAction.transition(stateContext, peripheral, fsmAction2);
                } else if (!StringSearch.startsWith(parsed, "APL", false)) {
                    BleLogger.warn(bleLogger2, TAG, "Non-apollo device: " + parsed);
                    BooleanPreference allowNonApolloDevices = stateContext.settings.allowNonApolloDevices;
                    boolean allowed = ((SharedPreferences) allowNonApolloDevices.preferences).getBoolean((String) allowNonApolloDevices.key, false);
                    if (allowed) {
                        DiscoveredPeripheralState fsmAction3 = new DiscoveredPeripheralState(parsed);
                        bleFSMAction.transition(stateContext, peripheral, fsmAction3);
                    } else {
                        TerminalState fsmAction4 = new TerminalState(4);
                        bleFSMAction.transition(stateContext, peripheral, fsmAction4);
                    }
                } else {
                    // An accepted device moves to state 2, and the decoded string becomes the key
                    // for the later serialNumbers lookup.
                    String address = peripheral.device.getAddress();
                    BleLogger.warn(bleLogger2, TAG, "Apollo device: " + parsed + ", " + address);
                    DiscoveredPeripheralState fsmAction5 = new DiscoveredPeripheralState(parsed);
                    bleFSMAction.transition(stateContext, peripheral, fsmAction5);
                }
                return;
            }
            case 1: {
                byte[] bArray = (byte[]) this.data;
                // The 3 extra bytes are the ATT header. Example: a 20-byte payload requests MTU 23
                // and a 514-byte payload requests 517. An empty payload gives 3, and anything over
                // 514 bytes exceeds 517; both throw IllegalArgumentException before anything is
                // enqueued.
                int mtuRequested = bArray.length + 3;
                if (!(mtuRequested >= 23 && mtuRequested <= 517)) {
                    throw new IllegalArgumentException(("mtu must be between 23 and 517".toString()).toString());
                }
                // The enqueue result is only logged and no transition happens here. The state
                // stays at 1 until onMtuChanged, a disconnect, a bond-state change, or the stale
                // check in onDiscovered moves it on.
                boolean success = peripheral.enqueue(new com.google.android.material.datepicker.g_2(mtuRequested, 4, peripheral));
                BleLogger.info(stateContext.logger, TAG, "Request MTU for " + bArray.length + " + 3 bytes. Result: " + success);
                return;
            }
        }
        // Reached for state 2 or any other state value. data is the key into serialNumbers, and a
        // missing or blank stored value ends in TerminalState(9) without any connect attempt.
        final ConcurrentHashMap serialNumbers = stateContext.serialNumbers;
        String serial = (String) serialNumbers.get((String) this.data);
        if (serial != null && !StringChecks.isBlank(serial)) {
            // The transition is issued before the connect attempt below, and it stands even when
            // that attempt is skipped because the peripheral is already connected or pending, or
            // Bluetooth is off.
            BleStateHandler fsmAction12 = new BleStateHandler(serial, (String) this.data, 3);
            stateContext.actionRunner.transition(stateContext, peripheral, fsmAction12);
            BleLogger.info(stateContext.logger, TAG, "Attempting connection");
            PeripheralConnection peripheralConnection = stateContext.peripheralConnection;
            PeripheralDelegate delegate = stateContext.delegate;
            Object lock = peripheralConnection.lock;
            // All reads and updates of connected, pending, discoveredCache, reconnectList and
            // delegates happen under peripheralConnection.lock, so the checks and the pending
            // insert are atomic for threads that share that lock.
            synchronized (lock) {
                // An existing connection or pending entry is checked before the adapter state, and
                // either case only logs without changing any shared map.
                if (peripheralConnection.connected.containsKey(peripheral.device.getAddress())) {
                    Logger.logFormatted(5, "d", "already connected to %s'", peripheral.device.getAddress());
                } else if (peripheralConnection.pending.get(peripheral.device.getAddress()) != null) {
                    Logger.logFormatted(5, "d", "already issued autoconnect for '%s' ", peripheral.device.getAddress());
                } else if (!peripheralConnection.adapter.isEnabled()) {
                    Logger.report("d", "cannot connect to peripheral because Bluetooth is off");
                } else {
                    int deviceType = peripheral.deviceType;
                    // deviceType 1 does not connect directly. It is marked pending, and its
                    // address is added to reconnectList with its delegate stored per address
                    // before a scan is scheduled. A repeated address is only logged, although
                    // pending has already been updated.
                    if (deviceType == 1) {
                        Logger.logFormatted(3, "d", "peripheral with address '%s' not in Bluetooth cache, autoconnecting by scanning", peripheral.device.getAddress());
                        peripheralConnection.discoveredCache.remove(peripheral.device.getAddress());
                        peripheralConnection.pending.put(peripheral.device.getAddress(), peripheral);
                        String address = peripheral.device.getAddress();
                        ArrayList reconnectList = peripheralConnection.reconnectList;
                        if (reconnectList.contains(address)) {
                            Logger.logMessage(5, "d", "peripheral already on list for reconnection");
                        } else {
                            reconnectList.add(address);
                            peripheralConnection.delegates.put(address, delegate);
                            peripheralConnection.scheduleScan();
                        }
                    } else if (deviceType == 2) {
                        Logger.report("d", "peripheral does not support Bluetooth LE");
                    } else {
                        // Any other deviceType apart from 2 connects directly: the delegate is set
                        // on the peripheral and a PeripheralRunnable is posted to its handler. The
                        // post happens only when connectionState is 0; otherwise the peripheral
                        // stays in pending with nothing posted.
                        peripheral.delegate = delegate;
                        peripheralConnection.discoveredCache.remove(peripheral.device.getAddress());
                        peripheralConnection.pending.put(peripheral.device.getAddress(), peripheral);
                        if (peripheral.connectionState == 0) {
                            peripheral.handler.post(new PeripheralRunnable(peripheral, 2));
                        } else {
                            Logger.reportFormatted("l", "peripheral '%s' not yet disconnected, will not connect", peripheral.getName());
                        }
                    }
                }
            }
        } else {
            TerminalState serviceFailed = new TerminalState(9);
            stateContext.actionRunner.transition(stateContext, peripheral, serviceFailed);
        }
    }

    @Override
    public final void onCharacteristicUpdate(BleStateContext stateContext, Peripheral peripheral, byte[] value, BluetoothGattCharacteristic characteristic, ConnectionInfo connInfo) {
        switch (this.state) {
            case 0: {
                BleLogger.warn(stateContext.logger, TAG, "\u26a0\ufe0f onCharacteristicUpdate while in STATE_DISCOVERED. IGNORING!");
                return;
            }
            case 1: {
                BleLogger.warn(stateContext.logger, TAG, "\u26a0\ufe0f onCharacteristicUpdate while in STATE_REQUESTING_MTU. IGNORING!");
                return;
            }
        }
        BleLogger.warn(stateContext.logger, TAG, "\u26a0\ufe0f onCharacteristicUpdate while in STATE_SERIAL_NUMBER_READ. IGNORING!");
    }

    @Override
    public final void onDiscovered(BleStateContext stateContext, Peripheral peripheral, ScanResult scanResult) {
        // Only state 1 checks its age. Math.abs makes the elapsed time independent of the sign
        // returned by Timestamps.between. Example: 12000 ms forces a disconnect, while exactly
        // 10000 ms is still ignored.
        switch (this.state) {
            case 0: {
                BleLogger.warn(stateContext.logger, TAG, "\u26a0\ufe0f onDiscovered while in STATE_DISCOVERED. IGNORING!");
                break;
            }
            case 1: {
                long timeSinceTimerStart = Math.abs(Durations.toMillis(Timestamps.between(Clock2.now(), this.startTime)));
                if (timeSinceTimerStart > 10000) {
                    BleLogger.warn(stateContext.logger, TAG, "\u26a0\ufe0f onDiscovered while in STATE_REQUESTING_MTU for more than 10000ms. State looks stale - forcing disconnect!");
                    stateContext.peripheralConnection.disconnect(peripheral);
                    break;
                }
                BleLogger.warn(stateContext.logger, TAG, "\u26a0\ufe0f onDiscovered while in STATE_REQUESTING_MTU for " + timeSinceTimerStart + "ms. IGNORING!");
                break;
            }
            default: {
                BleLogger.warn(stateContext.logger, TAG, "\u26a0\ufe0f onDiscovered while in STATE_SERIAL_NUMBER_READ. IGNORING!");
            }
        }
    }

    @Override
    public final void onServicesDiscovered(BleStateContext stateContext, Peripheral peripheral) {
        switch (this.state) {
            case 0: {
                BleLogger.warn(stateContext.logger, TAG, "\u26a0\ufe0f onServicesDiscovered while in STATE_DISCOVERED. IGNORING!");
                return;
            }
            case 1: {
                BleLogger.warn(stateContext.logger, TAG, "\u26a0\ufe0f onServicesDiscovered while in STATE_REQUESTING_MTU. IGNORING!");
                return;
            }
        }
        BleLogger.warn(stateContext.logger, TAG, "\u26a0\ufe0f onServicesDiscovered while in STATE_SERIAL_NUMBER_READ. IGNORING!");
    }

    /**
     * The argument type sets state: ScanResult gives 0, byte[] gives 1 and String gives 2. Each
     * constructor also stamps startTime.
     */
    public DiscoveredPeripheralState(ScanResult scanResult) {
        this.state = 0;
        this.data = scanResult;
        this.startTime = Clock2.now();
    }

    public DiscoveredPeripheralState(String serial) {
        this.state = 2;
        this.data = serial;
        this.startTime = Clock2.now();
    }

    public DiscoveredPeripheralState(byte[] payload) {
        this.state = 1;
        this.data = payload;
        this.startTime = Clock2.now();
    }

    @Override
    public final void onMtuChanged(BleStateContext stateContext, Peripheral peripheral, int mtu, ConnectionInfo connInfo) {
        switch (this.state) {
            case 0: {
                BleLogger.warn(stateContext.logger, TAG, "\u26a0\ufe0f onMtuChanged while in STATE_DISCOVERED. IGNORING!");
                return;
            }
            case 1: {
                ActionRunner fsmAction = stateContext.actionRunner;
                BleLogger.info(stateContext.logger, TAG, "MTU changed to " + mtu + " for " + peripheral.device.getAddress());
                // A null SERVICE_UUID throws NullPointerException with this message. A null gatt,
                // a missing service and a missing characteristic all end in the same
                // TerminalState(3) branch.
                UUID serviceId = UnlockUuids.SERVICE_UUID;
                Objects.requireNonNull(serviceId, "no valid service UUID provided");
                BluetoothGattService service = peripheral.gatt != null ? peripheral.gatt.getService(serviceId) : null;
                BluetoothGattCharacteristic characteristic = service != null ? service.getCharacteristic(UnlockUuids.WRITE_CHARACTERISTIC_UUID) : null;
                if (characteristic == null) {
                    BleLogger.error(stateContext.logger, TAG, "Write characteristic not found");
                    TerminalState fsmAction2 = new TerminalState(3);
                    fsmAction.transition(stateContext, peripheral, fsmAction2);
                    return;
                }
                int properties = characteristic.getProperties();
                // Bits 8 and 4 are PROPERTY_WRITE and PROPERTY_WRITE_NO_RESPONSE. The write goes
                // ahead if either is set, and ends in TerminalState(10) only when both are clear.
                if ((properties & 8) == 0 && (properties & 4) == 0) {
                    BleLogger.error(stateContext.logger, TAG, "Characteristic does not support writing");
                    TerminalState fsmAction3 = new TerminalState(10);
                    fsmAction.transition(stateContext, peripheral, fsmAction3);
                    return;
                }
                int payloadSizeBytes = ((byte[]) this.data).length;
                // Example: MTU 23 allows 20 bytes, so a 21-byte payload is rejected. Since state 1
                // asked for payload length plus 3, this branch is taken only when the granted MTU
                // is smaller than requested.
                int maxAttSize = mtu - 3;
                if (payloadSizeBytes > maxAttSize) {
                    BleLogger.error(stateContext.logger, TAG, "Payload (" + payloadSizeBytes + " bytes) exceeds max ATT value length (" + maxAttSize + ") for MTU=" + mtu);
                    // An oversized payload cannot be written, so it ends as a failed write.
                    TerminalState fsmAction4 = new TerminalState(11);
                    fsmAction.transition(stateContext, peripheral, fsmAction4);
                    return;
                }
                // The write's return value is not checked here. In state 1, onCharacteristicWrite
                // turns the reported outcome into TerminalState(1) or TerminalState(11).
                peripheral.writeCharacteristic(characteristic, (byte[]) this.data);
                return;
            }
        }
        BleLogger.warn(stateContext.logger, TAG, "\u26a0\ufe0f onMtuChanged while in STATE_SERIAL_NUMBER_READ. IGNORING!");
    }
}
