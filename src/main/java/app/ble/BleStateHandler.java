/*
 * Drives the early stages of a BLE unlock connection, with one immutable object per stage. Each
 * GATT event runs the branch for stateIndex. Expected events submit a next state for the device
 * through context.actionRunner and carry label and identifier forward. Events the stage does not
 * expect log a warning under the BLE-unlock-central tag and change nothing. The main path runs
 * from connecting (1) to connected (0), then to ServicesDiscoveredState. From reading (2), a
 * successful non-empty read leads on to BleUnlockWritingState.
 */
package app.ble;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.le.ScanResult;

import central.BleStateContext;

import app.config2.ActionRunner;

import text.MessageText;

import java.util.UUID;

import codec.ByteArrayCodec;

import timing.Duration;
import timing.TimeMarks;
import timing.Timestamps;

import gatt.ConnectionInfo;
import gatt.ConnectionStatus;
import gatt.PeripheralConnection;
import gatt.Peripheral;

import ble.BleLogger;

// One handler for four unlock states: 0 connected, 1 connecting,
// 2 reading characteristic, otherwise user id lookup succeeded.
public final class BleStateHandler implements GattCallback {

    /**
     * Selects the behaviour of every event method; 3 and any other value outside 0 to 2 behave
     * like the lookup-success state.
     */
    public final int stateIndex;
    /**
     * label and identifier are never read here except to be passed into the constructor of the
     * next state.
     */
    public final String label;
    public final String identifier;
    /**
     * Set once at construction, and every transition builds a new object, so each state change
     * restarts the age clock that onDiscovered checks.
     */
    public final long createdAtMillis;

    public BleStateHandler(String state,
                           String identifier,
                           int stateIndex) {
        this.stateIndex = stateIndex;
        // Every branch assigns the same three fields, so the constructor accepts any index without
        // checking it.
        switch (stateIndex) {
            case 1:
                this.label = state;
                this.identifier = identifier;
                this.createdAtMillis = Timestamps.now();
                return;
            case 2:
                this.label = state;
                this.identifier = identifier;
                this.createdAtMillis = Timestamps.now();
                return;
            case 3:
                this.label = state;
                this.identifier = identifier;
                this.createdAtMillis = Timestamps.now();
                return;
            default:
                this.label = state;
                this.identifier = identifier;
                this.createdAtMillis = Timestamps.now();
                return;
        }
    }

    @Override
    public final void onCharacteristicWrite(BleStateContext context,
                                            Peripheral device,
                                            byte[] value,
                                            BluetoothGattCharacteristic characteristic,
                                            ConnectionInfo status) {
        // No state accepts a write confirmation; each branch only logs it and returns.
        switch (this.stateIndex) {
            case 0:
                BleLogger.warn((BleLogger) context.logger,
                        "BLE-unlock-central",
                        "⚠️ onCharacteristicWrite while in STATE_CONNECTED. IGNORING!");
                return;
            case 1:
                BleLogger.warn((BleLogger) context.logger,
                        "BLE-unlock-central",
                        "⚠️ onCharacteristicWrite while in STATE_CONNECTING. IGNORING!");
                return;
            case 2:
                BleLogger.warn((BleLogger) context.logger,
                        "BLE-unlock-central",
                        "⚠️ onCharacteristicWrite while in STATE_READING_CHARACTERISTIC. IGNORING!");
                return;
            default:
                BleLogger.warn((BleLogger) context.logger,
                        "BLE-unlock-central",
                        "⚠️ onCharacteristicWrite while in STATE_USER_ID_LOOKUP_SUCCESS. IGNORING!");
                return;
        }
    }

    @Override
    public final String getStateName() {
        // These names match the state named in each warning message of this class.
        switch (this.stateIndex) {
            case 0:
                return "STATE_CONNECTED";
            case 1:
                return "STATE_CONNECTING";
            case 2:
                return "STATE_READING_CHARACTERISTIC";
            default:
                return "STATE_USER_ID_LOOKUP_SUCCESS";
        }
    }

    @Override
    public final void onConnectingPeripheral(BleStateContext context,
                                             Peripheral device) {
        // Connected and reading states ignore a connecting event.
        switch (this.stateIndex) {
            case 0:
                BleLogger.warn((BleLogger) context.logger,
                        "BLE-unlock-central",
                        "⚠️ onConnectingPeripheral while in STATE_CONNECTED. IGNORING!");
                return;
            // A connecting event while already connecting does not restart the attempt; it resets
            // to DisconnectedState.
            case 1:
                ((ActionRunner) context.actionRunner).submit(context,
                        device,
                        new DisconnectedState());
                return;
            case 2:
                BleLogger.warn((BleLogger) context.logger,
                        "BLE-unlock-central",
                        "⚠️ onConnectingPeripheral while in STATE_READING_CHARACTERISTIC. IGNORING!");
                return;
            // From lookup success, a new connect moves to connecting (1) with the same label and
            // identifier and a fresh createdAtMillis.
            default:
                ((ActionRunner) context.actionRunner).submit(context,
                        device,
                        new BleStateHandler(this.label,
                                this.identifier,
                                1));
                return;
        }
    }

    @Override
    public final void onServicesDiscovered(BleStateContext context,
                                           Peripheral device) {
        // Only the connected state advances, handing off to ServicesDiscoveredState, which
        // receives just label and identifier.
        switch (this.stateIndex) {
            case 0:
                ((ActionRunner) context.actionRunner).submit(context,
                        device,
                        new ServicesDiscoveredState(this.label,
                                this.identifier));
                return;
            case 1:
                BleLogger.warn((BleLogger) context.logger,
                        "BLE-unlock-central",
                        "⚠️ onServicesDiscovered while in STATE_CONNECTING. IGNORING!");
                return;
            case 2:
                BleLogger.warn((BleLogger) context.logger,
                        "BLE-unlock-central",
                        "⚠️ onServicesDiscovered while in STATE_READING_CHARACTERISTIC. IGNORING!");
                return;
            default:
                BleLogger.warn((BleLogger) context.logger,
                        "BLE-unlock-central",
                        "⚠️ onServicesDiscovered while in STATE_USER_ID_LOOKUP_SUCCESS. IGNORING!");
                return;
        }
    }

    // A state older than 10 seconds is treated as stale.
    @Override
    public final void onDiscovered(BleStateContext context,
                                   Peripheral device,
                                   ScanResult result) {
        switch (this.stateIndex) {
            case 0: {
                long createdAt = createdAtMillis;
                // The age comes from TimeMarks.between converted by Duration.toMillis, and
                // Math.abs makes the test hold whichever sign comes back. Example: created 12,000
                // ms before the scan gives 12000 > 10000 and a disconnect, while exactly 10,000 ms
                // is not greater and is only logged.
                long elapsed = Duration.toMillis(TimeMarks.between(Timestamps.now(),
                        createdAt));
                long elapsedAbs = Math.abs(elapsed);
                // The same strict 10,000 ms limit is used for all four states.
                if (elapsedAbs > 10_000L) {
                    BleLogger.warn((BleLogger) context.logger,
                            "BLE-unlock-central",
                            "⚠️ onDiscovered while in STATE_CONNECTED for more than 10000ms. State looks stale - forcing disconnect!");
                    ((PeripheralConnection) context.connection).disconnect(device);
                    return;
                }
                BleLogger.warn((BleLogger) context.logger,
                        "BLE-unlock-central",
                        MessageText.join(elapsedAbs, "⚠️ onDiscovered while in STATE_CONNECTED for ", "ms. IGNORING!"));
                return;
            }
            case 1: {
                long createdAt = createdAtMillis;
                long elapsed = Duration.toMillis(TimeMarks.between(Timestamps.now(),
                        createdAt));
                long elapsedAbs = Math.abs(elapsed);
                // A connect attempt older than the limit is torn down through context.connection,
                // just as in the connected state.
                if (elapsedAbs > 10_000L) {
                    BleLogger.warn((BleLogger) context.logger,
                            "BLE-unlock-central",
                            "⚠️ onDiscovered while in STATE_CONNECTING for more than 10000ms. State looks stale - forcing disconnect!");
                    ((PeripheralConnection) context.connection).disconnect(device);
                    return;
                }
                BleLogger.warn((BleLogger) context.logger,
                        "BLE-unlock-central",
                        MessageText.join(elapsedAbs, "⚠️ onDiscovered while in STATE_CONNECTING for ", "ms. IGNORING!"));
                return;
            }
            case 2: {
                long createdAt = createdAtMillis;
                long elapsed = Duration.toMillis(TimeMarks.between(Timestamps.now(),
                        createdAt));
                long elapsedAbs = Math.abs(elapsed);
                // A read still pending after 10,000 ms is disconnected like the other stale
                // states.
                if (elapsedAbs > 10_000L) {
                    BleLogger.warn((BleLogger) context.logger,
                            "BLE-unlock-central",
                            "⚠️ onDiscovered while in STATE_READING_CHARACTERISTIC for more than 10000ms. State looks stale - forcing disconnect!");
                    ((PeripheralConnection) context.connection).disconnect(device);
                    return;
                }
                BleLogger.warn((BleLogger) context.logger,
                        "BLE-unlock-central",
                        MessageText.join(elapsedAbs, "⚠️ onDiscovered while in STATE_READING_CHARACTERISTIC for ", "ms. IGNORING!"));
                return;
            }
            default: {
                long createdAt = createdAtMillis;
                long elapsed = Duration.toMillis(TimeMarks.between(Timestamps.now(),
                        createdAt));
                long elapsedAbs = Math.abs(elapsed);
                // Unlike the other three states, this one does not call disconnect; it resets by
                // submitting DisconnectedState.
                if (elapsedAbs > 10_000L) {
                    BleLogger.warn((BleLogger) context.logger,
                            "BLE-unlock-central",
                            "⚠️ onDiscovered while in STATE_USER_ID_LOOKUP_SUCCESS for more than 10000ms. State looks stale - resetting!");
                    ((ActionRunner) context.actionRunner).submit(context,
                            device,
                            new DisconnectedState());
                    return;
                }
                BleLogger.warn((BleLogger) context.logger,
                        "BLE-unlock-central",
                        MessageText.join(elapsedAbs, "⚠️ onDiscovered while in STATE_USER_ID_LOOKUP_SUCCESS for ", "ms. IGNORING!"));
                return;
            }
        }
    }

    @Override
    public final void onCharacteristicUpdate(BleStateContext context,
                                             Peripheral device,
                                             byte[] value,
                                             BluetoothGattCharacteristic characteristic,
                                             ConnectionInfo status) {
        // Only the reading state (2) handles a read result; the other states log it and ignore it.
        switch (this.stateIndex) {
            case 0:
                BleLogger.warn((BleLogger) context.logger,
                        "BLE-unlock-central",
                        "⚠️ onCharacteristicUpdate while in STATE_CONNECTED. IGNORING!");
                return;
            case 1:
                BleLogger.warn((BleLogger) context.logger,
                        "BLE-unlock-central",
                        "⚠️ onCharacteristicUpdate while in STATE_CONNECTING. IGNORING!");
                return;
            case 2: {
                BleLogger logger = (BleLogger) context.logger;
                ActionRunner runner = (ActionRunner) context.actionRunner;
                // Status is checked before the data. Any read that is not SUCCESS goes to
                // BleUnlockStateHandler(7) whatever value holds. value is dereferenced only on
                // success, where it must be non-null.
                if (status == ConnectionInfo.SUCCESS) {
                    // A successful read of zero bytes is not forwarded to the writing state.
                    boolean isEmpty = value.length == 0;
                    BluetoothDevice bluetoothDevice = device.device;
                    if (!isEmpty) {
                        String address = bluetoothDevice.getAddress();
                        UUID uuid = characteristic.getUuid();
                        // The bytes are logged through ByteArrayCodec's encoding before being
                        // handed on.
                        String encoded = ByteArrayCodec.encode(value);
                        BleLogger.info(logger,
                                "BLE-unlock-central",
                                "Read from characteristic for " + address + " " + uuid + ": " + encoded);
                        // The raw read value becomes the input of BleUnlockWritingState, together
                        // with label and identifier.
                        runner.submit(context,
                                device,
                                new BleUnlockWritingState(this.label,
                                        this.identifier,
                                        value));
                    } else {
                        String address = bluetoothDevice.getAddress();
                        UUID uuid = characteristic.getUuid();
                        String peripheralAddress = device.device.getAddress();
                        BleLogger.info(logger,
                                "BLE-unlock-central",
                                "Characteristic for " + address + " " + uuid + " read but value is empty for " + peripheralAddress);
                        // Empty reads end in BleUnlockStateHandler(5), a different code from the
                        // failed-read path.
                        runner.submit(context,
                                device,
                                new BleUnlockStateHandler(5));
                    }
                } else {
                    String address = device.device.getAddress();
                    UUID uuid = characteristic.getUuid();
                    String peripheralAddress = device.device.getAddress();
                    BleLogger.info(logger,
                            "BLE-unlock-central",
                            "Characteristic for " + address + " " + uuid + " read failed, status: " + status + " for " + peripheralAddress);
                    runner.submit(context,
                            device,
                            new BleUnlockStateHandler(7));
                }
                return;
            }
            default:
                BleLogger.warn((BleLogger) context.logger,
                        "BLE-unlock-central",
                        "⚠️ onCharacteristicUpdate while in STATE_USER_ID_LOOKUP_SUCCESS. IGNORING!");
                return;
        }
    }

    @Override
    public final void onMtuChanged(BleStateContext context,
                                   Peripheral device,
                                   int mtu,
                                   ConnectionInfo status) {
        // MTU changes are ignored in every state.
        switch (this.stateIndex) {
            case 0:
                BleLogger.warn((BleLogger) context.logger,
                        "BLE-unlock-central",
                        "⚠️ onMtuChanged while in STATE_CONNECTED. IGNORING!");
                return;
            case 1:
                BleLogger.warn((BleLogger) context.logger,
                        "BLE-unlock-central",
                        "⚠️ onMtuChanged while in STATE_CONNECTING. IGNORING!");
                return;
            case 2:
                BleLogger.warn((BleLogger) context.logger,
                        "BLE-unlock-central",
                        "⚠️ onMtuChanged while in STATE_READING_CHARACTERISTIC. IGNORING!");
                return;
            default:
                BleLogger.warn((BleLogger) context.logger,
                        "BLE-unlock-central",
                        "⚠️ onMtuChanged while in STATE_USER_ID_LOOKUP_SUCCESS. IGNORING!");
                return;
        }
    }

    @Override
    public final void onConnectionFailed(BleStateContext context,
                                         Peripheral device) {
        // Only a connecting state reacts to a failed connection, by falling back to
        // DisconnectedState.
        switch (this.stateIndex) {
            case 0:
                BleLogger.warn((BleLogger) context.logger,
                        "BLE-unlock-central",
                        "⚠️ onConnectionFailed while in STATE_CONNECTED. IGNORING!");
                return;
            case 1:
                ((ActionRunner) context.actionRunner).submit(context,
                        device,
                        new DisconnectedState());
                return;
            case 2:
                BleLogger.warn((BleLogger) context.logger,
                        "BLE-unlock-central",
                        "⚠️ onConnectionFailed while in STATE_READING_CHARACTERISTIC. IGNORING!");
                return;
            default:
                BleLogger.warn((BleLogger) context.logger,
                        "BLE-unlock-central",
                        "⚠️ onConnectionFailed while in STATE_USER_ID_LOOKUP_SUCCESS. IGNORING!");
                return;
        }
    }

    @Override
    public final void onConnectedPeripheral(BleStateContext context,
                                            Peripheral device) {
        // The connection completes only from the connecting state, and the new connected handler
        // gets its own createdAtMillis.
        switch (this.stateIndex) {
            case 0:
                BleLogger.warn((BleLogger) context.logger,
                        "BLE-unlock-central",
                        "⚠️ onConnectedPeripheral while in STATE_CONNECTED. IGNORING!");
                return;
            case 1:
                ((ActionRunner) context.actionRunner).submit(context,
                        device,
                        new BleStateHandler(this.label,
                                this.identifier,
                                0));
                return;
            case 2:
                BleLogger.warn((BleLogger) context.logger,
                        "BLE-unlock-central",
                        "⚠️ onConnectedPeripheral while in STATE_READING_CHARACTERISTIC. IGNORING!");
                return;
            default:
                BleLogger.warn((BleLogger) context.logger,
                        "BLE-unlock-central",
                        "⚠️ onConnectedPeripheral while in STATE_USER_ID_LOOKUP_SUCCESS. IGNORING!");
                return;
        }
    }

    @Override
    public final void onDisconnectedPeripheral(BleStateContext context,
                                               Peripheral device) {
        ActionRunner runner;
        // A disconnect is handled the same way in every state: move to
        // DisconnectingOrInitialState(0) without logging.
        switch (this.stateIndex) {
            case 0:
                runner = (ActionRunner) context.actionRunner;
                // No disconnect call is made here; only the state is replaced.
                runner.submit(context,
                        device,
                        new DisconnectingOrInitialState(0));
                return;
            case 1:
                runner = (ActionRunner) context.actionRunner;
                runner.submit(context,
                        device,
                        new DisconnectingOrInitialState(0));
                return;
            case 2:
                runner = (ActionRunner) context.actionRunner;
                runner.submit(context,
                        device,
                        new DisconnectingOrInitialState(0));
                return;
            default:
                runner = (ActionRunner) context.actionRunner;
                runner.submit(context,
                        device,
                        new DisconnectingOrInitialState(0));
                return;
        }
    }

    @Override
    public final void onBondStateChanged(BleStateContext context,
                                         Peripheral device,
                                         ConnectionStatus connectionStatus) {
        ActionRunner runner;
        // Any bond change, whatever connectionStatus holds, resets every state to
        // DisconnectedState.
        switch (this.stateIndex) {
            case 0:
                runner = (ActionRunner) context.actionRunner;
                runner.submit(context,
                        device,
                        new DisconnectedState());
                return;
            case 1:
                runner = (ActionRunner) context.actionRunner;
                runner.submit(context,
                        device,
                        new DisconnectedState());
                return;
            case 2:
                runner = (ActionRunner) context.actionRunner;
                runner.submit(context,
                        device,
                        new DisconnectedState());
                return;
            default:
                runner = (ActionRunner) context.actionRunner;
                runner.submit(context,
                        device,
                        new DisconnectedState());
                return;
        }
    }

    @Override
    public final long getCreatedAtMillis() {
        // Every branch returns the construction time.
        switch (this.stateIndex) {
            case 0:
                return createdAtMillis;
            case 1:
                return createdAtMillis;
            case 2:
                return createdAtMillis;
            default:
                return createdAtMillis;
        }
    }
}
