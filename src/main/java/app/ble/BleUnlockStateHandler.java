/*
 * Implements the end and failure states of the unlock central's GATT state machine as one class,
 * where stateId picks one of twelve named states: ids 0 to 10, plus a default that any other int
 * reaches. On entry, ids 4 and 9 ask context.actionRunner to move straight to a new
 * DisconnectedState, and every other id calls disconnect on the peripheral. Connection, discovery,
 * MTU and characteristic callbacks only log a warning that names the current state and then drop
 * the event. The two disconnect callbacks are where control leaves this class for every id except
 * 4: onDisconnectingPeripheral hands over to DisconnectingOrInitialState(0), and
 * onDisconnectedPeripheral hands over to DisconnectedState. Each instance holds only its id and a
 * creation timestamp, both final and set once in the constructor, so one handler can be read from
 * several callbacks without further setup.
 */
package app.ble;

import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.le.ScanResult;

import central.BleStateContext;

import gatt.Peripheral;
import gatt.ConnectionInfo;
import gatt.ConnectionStatus;

import app.config2.ActionRunner;
import time.Clock2;
import ble.BleLogger;

/**
 * Final and failure states of the BLE unlock central, selected by {@link #stateId}.
 * Most events are logged and ignored while in one of these states.
 */
public final class BleUnlockStateHandler implements GattCallback  {

    /**
     * Every method switches on this value. Ids 0 through 10 map to distinct state names and
     * behaviours, and any other value (for example 11, 12 or -1) falls into each switch's default
     * arm, which behaves as STATE_WRITING_CHARACTERISTIC_FAILED. Nothing checks the range, so an
     * out-of-range id quietly becomes that state rather than failing.
     */
    public final int stateId;
    /**
     * Timestamp from Clock2.now(), taken when the handler is built. It is returned unchanged by
     * getCreatedAtMillis, so it marks when this state object was created, not when onEnterState
     * ran.
     */
    public final long createdAtMillis;

    /**
     * Accepts any int as the state id. Every arm of the switch, default included, assigns
     * createdAtMillis from Clock2.now() the same way, so the timestamp does not depend on the id.
     * Java's definite-assignment rule for final fields is met because each arm assigns before its
     * return.
     */
    public BleUnlockStateHandler(int i) {
        this.stateId = i;
        // There is no case 0 label here, so id 0 reaches the default arm. Because every arm is
        // identical, this gives id 0 the same timestamp handling as the listed ids.
        switch (i) {
            case 1:
                this.createdAtMillis = Clock2.now();
                return;
            case 2:
                this.createdAtMillis = Clock2.now();
                return;
            case 3:
                this.createdAtMillis = Clock2.now();
                return;
            case 4:
                this.createdAtMillis = Clock2.now();
                return;
            case 5:
                this.createdAtMillis = Clock2.now();
                return;
            case 6:
                this.createdAtMillis = Clock2.now();
                return;
            case 7:
                this.createdAtMillis = Clock2.now();
                return;
            case 8:
                this.createdAtMillis = Clock2.now();
                return;
            case 9:
                this.createdAtMillis = Clock2.now();
                return;
            case 10:
                this.createdAtMillis = Clock2.now();
                return;
            case 11:
                this.createdAtMillis = Clock2.now();
                return;
            // Reached by id 0 and by any id outside 1 to 11. The result is the same as in the
            // numbered arms.
            default:
                this.createdAtMillis = Clock2.now();
                return;
        }
    }


    /**
     * For every id, this checks that value and the characteristic are non-null, logs that the
     * write callback arrived in a state that does not handle it, and returns without a transition.
     * The peripheral and connectionInfo are not used, so a late write result cannot move the
     * machine out of an end state.
     */
    @Override
    public final void onCharacteristicWrite(BleStateContext context, Peripheral peripheral, byte[] value, BluetoothGattCharacteristic bluetoothGattCharacteristic, ConnectionInfo connectionInfo) {
        // Each arm differs only in the state name inside its log text. That name must match what
        // getStateName returns for the same id, so that logs and state names agree.
        switch (this.stateId) {
            case 0:
                // getClass() on a null reference throws NullPointerException. A null payload or a
                // null characteristic therefore aborts the callback here, before anything is
                // logged. Otherwise the result of the call is discarded.
                value.getClass();
                bluetoothGattCharacteristic.getClass();
                // The cast requires context.logger to be a BleLogger; any other type throws
                // ClassCastException. Every ignored-event message in this class uses the tag
                // "BLE-unlock-central", so filtering logs on that tag shows all of them.
                BleLogger.info((BleLogger) context.logger,
                        "BLE-unlock-central",
                        "⚠️ onCharacteristicWrite while in STATE_CHARACTERISTIC_READ_FAILED. IGNORING!");
                return;
            case 1:
                value.getClass();
                bluetoothGattCharacteristic.getClass();
                BleLogger.info((BleLogger) context.logger,
                        "BLE-unlock-central",
                        "⚠️ onCharacteristicWrite while in STATE_INTERACTION_COMPLETE. IGNORING!");
                return;
            case 2:
                value.getClass();
                bluetoothGattCharacteristic.getClass();
                BleLogger.info((BleLogger) context.logger,
                        "BLE-unlock-central",
                        "⚠️ onCharacteristicWrite while in STATE_NO_PUBLIC_KEY_READ_CHARACTERISTIC_FOUND. IGNORING!");
                return;
            case 3:
                value.getClass();
                bluetoothGattCharacteristic.getClass();
                BleLogger.info((BleLogger) context.logger,
                        "BLE-unlock-central",
                        "⚠️ onCharacteristicWrite while in STATE_NO_PUBLIC_KEY_WRITE_CHARACTERISTIC_FOUND. IGNORING!");
                return;
            case 4:
                value.getClass();
                bluetoothGattCharacteristic.getClass();
                BleLogger.info((BleLogger) context.logger,
                        "BLE-unlock-central",
                        "⚠️ onCharacteristicWrite while in STATE_NON_APOLLO_DEVICE_DISCOVERED. IGNORING!");
                return;
            case 5:
                value.getClass();
                bluetoothGattCharacteristic.getClass();
                BleLogger.info((BleLogger) context.logger,
                        "BLE-unlock-central",
                        "⚠️ onCharacteristicWrite while in STATE_READ_CHARACTERISTIC_INVALID. IGNORING!");
                return;
            case 6:
                value.getClass();
                bluetoothGattCharacteristic.getClass();
                BleLogger.info((BleLogger) context.logger,
                        "BLE-unlock-central",
                        "⚠️ onCharacteristicWrite while in STATE_READ_PUBLIC_KEY_IS_INVALID. IGNORING!");
                return;
            case 7:
                value.getClass();
                bluetoothGattCharacteristic.getClass();
                BleLogger.info((BleLogger) context.logger,
                        "BLE-unlock-central",
                        "⚠️ onCharacteristicWrite while in STATE_READ_CHARACTERISTIC_FAILED. IGNORING!");
                return;
            case 8:
                value.getClass();
                bluetoothGattCharacteristic.getClass();
                BleLogger.info((BleLogger) context.logger,
                        "BLE-unlock-central",
                        "⚠️ onCharacteristicWrite while in STATE_SERVICE_INSTANCE_NON_AVAILABLE. IGNORING!");
                return;
            case 9:
                value.getClass();
                bluetoothGattCharacteristic.getClass();
                BleLogger.info((BleLogger) context.logger,
                        "BLE-unlock-central",
                        "⚠️ onCharacteristicWrite while in STATE_USER_ID_LOOKUP_FAILED. IGNORING!");
                return;
            case 10:
                value.getClass();
                bluetoothGattCharacteristic.getClass();
                BleLogger.info((BleLogger) context.logger,
                        "BLE-unlock-central",
                        "⚠️ onCharacteristicWrite while in STATE_WRITE_NOT_SUPPORTED_FOR_PUBLIC_KEY_CHARACTERISTIC. IGNORING!");
                return;
            // Handles id 11 and every other id outside 0 to 10, matching the default name in
            // getStateName.
            default:
                value.getClass();
                bluetoothGattCharacteristic.getClass();
                BleLogger.info((BleLogger) context.logger,
                        "BLE-unlock-central",
                        "⚠️ onCharacteristicWrite while in STATE_WRITING_CHARACTERISTIC_FAILED. IGNORING!");
                return;
        }
    }

    /**
     * Maps stateId to the state's name, using the same spelling as the log messages in the
     * callbacks below. For example, id 7 gives STATE_READ_CHARACTERISTIC_FAILED, which is a
     * different state from id 0's STATE_CHARACTERISTIC_READ_FAILED even though the two names use
     * almost the same words.
     */
    @Override
    public final String getStateName() {
        switch (this.stateId) {
            case 0:
                return "STATE_CHARACTERISTIC_READ_FAILED";
            case 1:
                return "STATE_INTERACTION_COMPLETE";
            case 2:
                return "STATE_NO_PUBLIC_KEY_READ_CHARACTERISTIC_FOUND";
            case 3:
                return "STATE_NO_PUBLIC_KEY_WRITE_CHARACTERISTIC_FOUND";
            case 4:
                return "STATE_NON_APOLLO_DEVICE_DISCOVERED";
            case 5:
                return "STATE_READ_CHARACTERISTIC_INVALID";
            case 6:
                return "STATE_READ_PUBLIC_KEY_IS_INVALID";
            case 7:
                return "STATE_READ_CHARACTERISTIC_FAILED";
            case 8:
                return "STATE_SERVICE_INSTANCE_NON_AVAILABLE";
            case 9:
                return "STATE_USER_ID_LOOKUP_FAILED";
            case 10:
                return "STATE_WRITE_NOT_SUPPORTED_FOR_PUBLIC_KEY_CHARACTERISTIC";
            // Any id other than 0 to 10 reports this name. For example, a handler built with 11 or
            // -1 is named STATE_WRITING_CHARACTERISTIC_FAILED.
            default:
                return "STATE_WRITING_CHARACTERISTIC_FAILED";
        }
    }

    // On entering the state: disconnect the peripheral, or move straight to the disconnected state.
    @Override
    public final void onEnterState(BleStateContext context, Peripheral peripheral) {
        // Ten of the twelve arms call peripheral.disconnect(). The machine then leaves through the
        // disconnect callbacks further down. For example, id 5 enters, disconnects, moves to
        // DisconnectingOrInitialState(0) when disconnection starts, and moves to DisconnectedState
        // when it ends. Ids 4 and 9 skip the disconnect call and transition at once.
        switch (this.stateId) {
            case 0:
                // A null peripheral throws NullPointerException here, before disconnect is called,
                // so entry fails instead of silently skipping the disconnect.
                peripheral.getClass();
                peripheral.disconnect();
                return;
            case 1:
                peripheral.getClass();
                peripheral.disconnect();
                return;
            case 2:
                peripheral.getClass();
                peripheral.disconnect();
                return;
            case 3:
                peripheral.getClass();
                peripheral.disconnect();
                return;
            case 4:
                // Id 4 hands control to the action runner immediately instead of disconnecting.
                // Its own disconnect callbacks only log and ignore, so this direct transition is
                // the step that moves the machine out of state 4.
                peripheral.getClass();
                ((ActionRunner) context.actionRunner).transitionTo(
                        context,
                        peripheral,
                        new DisconnectedState());
                return;
            case 5:
                peripheral.getClass();
                peripheral.disconnect();
                return;
            case 6:
                peripheral.getClass();
                peripheral.disconnect();
                return;
            case 7:
                peripheral.getClass();
                peripheral.disconnect();
                return;
            case 8:
                peripheral.getClass();
                peripheral.disconnect();
                return;
            case 9:
                // Id 9 also goes straight to a fresh DisconnectedState without asking the
                // peripheral to disconnect. The peripheral is passed along with the context for
                // the next state to use.
                peripheral.getClass();
                ((ActionRunner) context.actionRunner).transitionTo(
                        context,
                        peripheral,
                        new DisconnectedState());
                return;
            case 10:
                peripheral.getClass();
                peripheral.disconnect();
                return;
            // The default arm, for ids outside 0 to 10, disconnects just as ids 0 to 3 and 5 to 8
            // and 10 do.
            default:
                peripheral.getClass();
                peripheral.disconnect();
                return;
        }
    }

    /**
     * In every id, a connecting event is logged and dropped with no transition. Nothing here
     * null-checks the peripheral, because the peripheral is not used.
     */
    @Override
    public final void onConnectingPeripheral(BleStateContext context, Peripheral peripheral) {
        switch (this.stateId) {
            case 0:
                // Only the state name in the message changes between arms. The message text is the
                // sole effect, so removing these calls would make such events invisible in logs
                // without changing behaviour.
                BleLogger.info((BleLogger) context.logger,
                        "BLE-unlock-central",
                        "⚠️ onConnectingPeripheral while in STATE_CHARACTERISTIC_READ_FAILED. IGNORING!");
                return;
            case 1:
                BleLogger.info((BleLogger) context.logger,
                        "BLE-unlock-central",
                        "⚠️ onConnectingPeripheral while in STATE_INTERACTION_COMPLETE. IGNORING!");
                return;
            case 2:
                BleLogger.info((BleLogger) context.logger,
                        "BLE-unlock-central",
                        "⚠️ onConnectingPeripheral while in STATE_NO_PUBLIC_KEY_READ_CHARACTERISTIC_FOUND. IGNORING!");
                return;
            case 3:
                BleLogger.info((BleLogger) context.logger,
                        "BLE-unlock-central",
                        "⚠️ onConnectingPeripheral while in STATE_NO_PUBLIC_KEY_WRITE_CHARACTERISTIC_FOUND. IGNORING!");
                return;
            case 4:
                BleLogger.info((BleLogger) context.logger,
                        "BLE-unlock-central",
                        "⚠️ onConnectingPeripheral while in STATE_NON_APOLLO_DEVICE_DISCOVERED. IGNORING!");
                return;
            case 5:
                BleLogger.info((BleLogger) context.logger,
                        "BLE-unlock-central",
                        "⚠️ onConnectingPeripheral while in STATE_READ_CHARACTERISTIC_INVALID. IGNORING!");
                return;
            case 6:
                BleLogger.info((BleLogger) context.logger,
                        "BLE-unlock-central",
                        "⚠️ onConnectingPeripheral while in STATE_READ_PUBLIC_KEY_IS_INVALID. IGNORING!");
                return;
            case 7:
                BleLogger.info((BleLogger) context.logger,
                        "BLE-unlock-central",
                        "⚠️ onConnectingPeripheral while in STATE_READ_CHARACTERISTIC_FAILED. IGNORING!");
                return;
            case 8:
                BleLogger.info((BleLogger) context.logger,
                        "BLE-unlock-central",
                        "⚠️ onConnectingPeripheral while in STATE_SERVICE_INSTANCE_NON_AVAILABLE. IGNORING!");
                return;
            case 9:
                BleLogger.info((BleLogger) context.logger,
                        "BLE-unlock-central",
                        "⚠️ onConnectingPeripheral while in STATE_USER_ID_LOOKUP_FAILED. IGNORING!");
                return;
            case 10:
                BleLogger.info((BleLogger) context.logger,
                        "BLE-unlock-central",
                        "⚠️ onConnectingPeripheral while in STATE_WRITE_NOT_SUPPORTED_FOR_PUBLIC_KEY_CHARACTERISTIC. IGNORING!");
                return;
            default:
                BleLogger.info((BleLogger) context.logger,
                        "BLE-unlock-central",
                        "⚠️ onConnectingPeripheral while in STATE_WRITING_CHARACTERISTIC_FAILED. IGNORING!");
                return;
        }
    }

    /**
     * Service discovery results are logged and dropped in every id. The machine does not re-enter
     * a discovery or read phase from an end state through this path.
     */
    @Override
    public final void onServicesDiscovered(BleStateContext context, Peripheral peripheral) {
        switch (this.stateId) {
            case 0:
                // Same tag and message pattern as the other ignore handlers, with the state name
                // taken from the arm rather than from getStateName.
                BleLogger.info((BleLogger) context.logger,
                        "BLE-unlock-central",
                        "⚠️ onServicesDiscovered while in STATE_CHARACTERISTIC_READ_FAILED. IGNORING!");
                return;
            case 1:
                BleLogger.info((BleLogger) context.logger,
                        "BLE-unlock-central",
                        "⚠️ onServicesDiscovered while in STATE_INTERACTION_COMPLETE. IGNORING!");
                return;
            case 2:
                BleLogger.info((BleLogger) context.logger,
                        "BLE-unlock-central",
                        "⚠️ onServicesDiscovered while in STATE_NO_PUBLIC_KEY_READ_CHARACTERISTIC_FOUND. IGNORING!");
                return;
            case 3:
                BleLogger.info((BleLogger) context.logger,
                        "BLE-unlock-central",
                        "⚠️ onServicesDiscovered while in STATE_NO_PUBLIC_KEY_WRITE_CHARACTERISTIC_FOUND. IGNORING!");
                return;
            case 4:
                BleLogger.info((BleLogger) context.logger,
                        "BLE-unlock-central",
                        "⚠️ onServicesDiscovered while in STATE_NON_APOLLO_DEVICE_DISCOVERED. IGNORING!");
                return;
            case 5:
                BleLogger.info((BleLogger) context.logger,
                        "BLE-unlock-central",
                        "⚠️ onServicesDiscovered while in STATE_READ_CHARACTERISTIC_INVALID. IGNORING!");
                return;
            case 6:
                BleLogger.info((BleLogger) context.logger,
                        "BLE-unlock-central",
                        "⚠️ onServicesDiscovered while in STATE_READ_PUBLIC_KEY_IS_INVALID. IGNORING!");
                return;
            case 7:
                BleLogger.info((BleLogger) context.logger,
                        "BLE-unlock-central",
                        "⚠️ onServicesDiscovered while in STATE_READ_CHARACTERISTIC_FAILED. IGNORING!");
                return;
            case 8:
                BleLogger.info((BleLogger) context.logger,
                        "BLE-unlock-central",
                        "⚠️ onServicesDiscovered while in STATE_SERVICE_INSTANCE_NON_AVAILABLE. IGNORING!");
                return;
            case 9:
                BleLogger.info((BleLogger) context.logger,
                        "BLE-unlock-central",
                        "⚠️ onServicesDiscovered while in STATE_USER_ID_LOOKUP_FAILED. IGNORING!");
                return;
            case 10:
                BleLogger.info((BleLogger) context.logger,
                        "BLE-unlock-central",
                        "⚠️ onServicesDiscovered while in STATE_WRITE_NOT_SUPPORTED_FOR_PUBLIC_KEY_CHARACTERISTIC. IGNORING!");
                return;
            default:
                BleLogger.info((BleLogger) context.logger,
                        "BLE-unlock-central",
                        "⚠️ onServicesDiscovered while in STATE_WRITING_CHARACTERISTIC_FAILED. IGNORING!");
                return;
        }
    }

    /**
     * A scan result arriving in any of these states is null-checked and then ignored, so a new
     * discovery cannot restart an exchange from here. Only the warning is logged.
     */
    @Override
    public final void onDiscovered(BleStateContext context, Peripheral peripheral, ScanResult scanResult) {
        switch (this.stateId) {
            case 0:
                // Throws NullPointerException for a null scan result before logging. The result is
                // otherwise not read.
                scanResult.getClass();
                BleLogger.info((BleLogger) context.logger,
                        "BLE-unlock-central",
                        "⚠️ onDiscovered while in STATE_CHARACTERISTIC_READ_FAILED. IGNORING!");
                return;
            case 1:
                scanResult.getClass();
                BleLogger.info((BleLogger) context.logger,
                        "BLE-unlock-central",
                        "⚠️ onDiscovered while in STATE_INTERACTION_COMPLETE. IGNORING!");
                return;
            case 2:
                scanResult.getClass();
                BleLogger.info((BleLogger) context.logger,
                        "BLE-unlock-central",
                        "⚠️ onDiscovered while in STATE_NO_PUBLIC_KEY_READ_CHARACTERISTIC_FOUND. IGNORING!");
                return;
            case 3:
                scanResult.getClass();
                BleLogger.info((BleLogger) context.logger,
                        "BLE-unlock-central",
                        "⚠️ onDiscovered while in STATE_NO_PUBLIC_KEY_WRITE_CHARACTERISTIC_FOUND. IGNORING!");
                return;
            case 4:
                scanResult.getClass();
                BleLogger.info((BleLogger) context.logger,
                        "BLE-unlock-central",
                        "⚠️ onDiscovered while in STATE_NON_APOLLO_DEVICE_DISCOVERED. IGNORING!");
                return;
            case 5:
                scanResult.getClass();
                BleLogger.info((BleLogger) context.logger,
                        "BLE-unlock-central",
                        "⚠️ onDiscovered while in STATE_READ_CHARACTERISTIC_INVALID. IGNORING!");
                return;
            case 6:
                scanResult.getClass();
                BleLogger.info((BleLogger) context.logger,
                        "BLE-unlock-central",
                        "⚠️ onDiscovered while in STATE_READ_PUBLIC_KEY_IS_INVALID. IGNORING!");
                return;
            case 7:
                scanResult.getClass();
                BleLogger.info((BleLogger) context.logger,
                        "BLE-unlock-central",
                        "⚠️ onDiscovered while in STATE_READ_CHARACTERISTIC_FAILED. IGNORING!");
                return;
            case 8:
                scanResult.getClass();
                BleLogger.info((BleLogger) context.logger,
                        "BLE-unlock-central",
                        "⚠️ onDiscovered while in STATE_SERVICE_INSTANCE_NON_AVAILABLE. IGNORING!");
                return;
            case 9:
                scanResult.getClass();
                BleLogger.info((BleLogger) context.logger,
                        "BLE-unlock-central",
                        "⚠️ onDiscovered while in STATE_USER_ID_LOOKUP_FAILED. IGNORING!");
                return;
            case 10:
                scanResult.getClass();
                BleLogger.info((BleLogger) context.logger,
                        "BLE-unlock-central",
                        "⚠️ onDiscovered while in STATE_WRITE_NOT_SUPPORTED_FOR_PUBLIC_KEY_CHARACTERISTIC. IGNORING!");
                return;
            default:
                scanResult.getClass();
                BleLogger.info((BleLogger) context.logger,
                        "BLE-unlock-central",
                        "⚠️ onDiscovered while in STATE_WRITING_CHARACTERISTIC_FAILED. IGNORING!");
                return;
        }
    }

    /**
     * The new mtu and the connection info are not read. Every id logs the event and stays in its
     * current state.
     */
    @Override
    public final void onMtuChanged(BleStateContext context, Peripheral peripheral, int mtu, ConnectionInfo connectionInfo) {
        switch (this.stateId) {
            case 0:
                BleLogger.info((BleLogger) context.logger,
                        "BLE-unlock-central",
                        "⚠️ onMtuChanged while in STATE_CHARACTERISTIC_READ_FAILED. IGNORING!");
                return;
            case 1:
                BleLogger.info((BleLogger) context.logger,
                        "BLE-unlock-central",
                        "⚠️ onMtuChanged while in STATE_INTERACTION_COMPLETE. IGNORING!");
                return;
            case 2:
                BleLogger.info((BleLogger) context.logger,
                        "BLE-unlock-central",
                        "⚠️ onMtuChanged while in STATE_NO_PUBLIC_KEY_READ_CHARACTERISTIC_FOUND. IGNORING!");
                return;
            case 3:
                BleLogger.info((BleLogger) context.logger,
                        "BLE-unlock-central",
                        "⚠️ onMtuChanged while in STATE_NO_PUBLIC_KEY_WRITE_CHARACTERISTIC_FOUND. IGNORING!");
                return;
            case 4:
                BleLogger.info((BleLogger) context.logger,
                        "BLE-unlock-central",
                        "⚠️ onMtuChanged while in STATE_NON_APOLLO_DEVICE_DISCOVERED. IGNORING!");
                return;
            case 5:
                BleLogger.info((BleLogger) context.logger,
                        "BLE-unlock-central",
                        "⚠️ onMtuChanged while in STATE_READ_CHARACTERISTIC_INVALID. IGNORING!");
                return;
            case 6:
                BleLogger.info((BleLogger) context.logger,
                        "BLE-unlock-central",
                        "⚠️ onMtuChanged while in STATE_READ_PUBLIC_KEY_IS_INVALID. IGNORING!");
                return;
            case 7:
                BleLogger.info((BleLogger) context.logger,
                        "BLE-unlock-central",
                        "⚠️ onMtuChanged while in STATE_READ_CHARACTERISTIC_FAILED. IGNORING!");
                return;
            case 8:
                BleLogger.info((BleLogger) context.logger,
                        "BLE-unlock-central",
                        "⚠️ onMtuChanged while in STATE_SERVICE_INSTANCE_NON_AVAILABLE. IGNORING!");
                return;
            case 9:
                BleLogger.info((BleLogger) context.logger,
                        "BLE-unlock-central",
                        "⚠️ onMtuChanged while in STATE_USER_ID_LOOKUP_FAILED. IGNORING!");
                return;
            case 10:
                BleLogger.info((BleLogger) context.logger,
                        "BLE-unlock-central",
                        "⚠️ onMtuChanged while in STATE_WRITE_NOT_SUPPORTED_FOR_PUBLIC_KEY_CHARACTERISTIC. IGNORING!");
                return;
            default:
                BleLogger.info((BleLogger) context.logger,
                        "BLE-unlock-central",
                        "⚠️ onMtuChanged while in STATE_WRITING_CHARACTERISTIC_FAILED. IGNORING!");
                return;
        }
    }

    /**
     * A connection failure causes no transition in any id. These states leave only through the
     * entry action or the disconnect callbacks, so a failure reported here does not by itself move
     * the machine on.
     */
    @Override
    public final void onConnectionFailed(BleStateContext context, Peripheral peripheral) {
        switch (this.stateId) {
            case 0:
                // Logging is the only effect. No state change or peripheral call follows in any
                // arm.
                BleLogger.info((BleLogger) context.logger,
                        "BLE-unlock-central",
                        "⚠️ onConnectionFailed while in STATE_CHARACTERISTIC_READ_FAILED. IGNORING!");
                return;
            case 1:
                BleLogger.info((BleLogger) context.logger,
                        "BLE-unlock-central",
                        "⚠️ onConnectionFailed while in STATE_INTERACTION_COMPLETE. IGNORING!");
                return;
            case 2:
                BleLogger.info((BleLogger) context.logger,
                        "BLE-unlock-central",
                        "⚠️ onConnectionFailed while in STATE_NO_PUBLIC_KEY_READ_CHARACTERISTIC_FOUND. IGNORING!");
                return;
            case 3:
                BleLogger.info((BleLogger) context.logger,
                        "BLE-unlock-central",
                        "⚠️ onConnectionFailed while in STATE_NO_PUBLIC_KEY_WRITE_CHARACTERISTIC_FOUND. IGNORING!");
                return;
            case 4:
                BleLogger.info((BleLogger) context.logger,
                        "BLE-unlock-central",
                        "⚠️ onConnectionFailed while in STATE_NON_APOLLO_DEVICE_DISCOVERED. IGNORING!");
                return;
            case 5:
                BleLogger.info((BleLogger) context.logger,
                        "BLE-unlock-central",
                        "⚠️ onConnectionFailed while in STATE_READ_CHARACTERISTIC_INVALID. IGNORING!");
                return;
            case 6:
                BleLogger.info((BleLogger) context.logger,
                        "BLE-unlock-central",
                        "⚠️ onConnectionFailed while in STATE_READ_PUBLIC_KEY_IS_INVALID. IGNORING!");
                return;
            case 7:
                BleLogger.info((BleLogger) context.logger,
                        "BLE-unlock-central",
                        "⚠️ onConnectionFailed while in STATE_READ_CHARACTERISTIC_FAILED. IGNORING!");
                return;
            case 8:
                BleLogger.info((BleLogger) context.logger,
                        "BLE-unlock-central",
                        "⚠️ onConnectionFailed while in STATE_SERVICE_INSTANCE_NON_AVAILABLE. IGNORING!");
                return;
            case 9:
                BleLogger.info((BleLogger) context.logger,
                        "BLE-unlock-central",
                        "⚠️ onConnectionFailed while in STATE_USER_ID_LOOKUP_FAILED. IGNORING!");
                return;
            case 10:
                BleLogger.info((BleLogger) context.logger,
                        "BLE-unlock-central",
                        "⚠️ onConnectionFailed while in STATE_WRITE_NOT_SUPPORTED_FOR_PUBLIC_KEY_CHARACTERISTIC. IGNORING!");
                return;
            default:
                BleLogger.info((BleLogger) context.logger,
                        "BLE-unlock-central",
                        "⚠️ onConnectionFailed while in STATE_WRITING_CHARACTERISTIC_FAILED. IGNORING!");
                return;
        }
    }

    /**
     * Every id checks that the characteristic is non-null and then logs and drops the update.
     * Unlike onCharacteristicWrite, the value array is not checked, so a null value with a
     * non-null characteristic still reaches the log call.
     */
    @Override
    public final void onCharacteristicUpdate(BleStateContext context, Peripheral peripheral, byte[] value, BluetoothGattCharacteristic bluetoothGattCharacteristic, ConnectionInfo connectionInfo) {
        switch (this.stateId) {
            case 0:
                // Throws NullPointerException if the characteristic is null. The characteristic is
                // not otherwise used.
                bluetoothGattCharacteristic.getClass();
                BleLogger.info((BleLogger) context.logger,
                        "BLE-unlock-central",
                        "⚠️ onCharacteristicUpdate while in STATE_CHARACTERISTIC_READ_FAILED. IGNORING!");
                return;
            case 1:
                bluetoothGattCharacteristic.getClass();
                BleLogger.info((BleLogger) context.logger,
                        "BLE-unlock-central",
                        "⚠️ onCharacteristicUpdate while in STATE_INTERACTION_COMPLETE. IGNORING!");
                return;
            case 2:
                bluetoothGattCharacteristic.getClass();
                BleLogger.info((BleLogger) context.logger,
                        "BLE-unlock-central",
                        "⚠️ onCharacteristicUpdate while in STATE_NO_PUBLIC_KEY_READ_CHARACTERISTIC_FOUND. IGNORING!");
                return;
            case 3:
                bluetoothGattCharacteristic.getClass();
                BleLogger.info((BleLogger) context.logger,
                        "BLE-unlock-central",
                        "⚠️ onCharacteristicUpdate while in STATE_NO_PUBLIC_KEY_WRITE_CHARACTERISTIC_FOUND. IGNORING!");
                return;
            case 4:
                bluetoothGattCharacteristic.getClass();
                BleLogger.info((BleLogger) context.logger,
                        "BLE-unlock-central",
                        "⚠️ onCharacteristicUpdate while in STATE_NON_APOLLO_DEVICE_DISCOVERED. IGNORING!");
                return;
            case 5:
                bluetoothGattCharacteristic.getClass();
                BleLogger.info((BleLogger) context.logger,
                        "BLE-unlock-central",
                        "⚠️ onCharacteristicUpdate while in STATE_READ_CHARACTERISTIC_INVALID. IGNORING!");
                return;
            case 6:
                bluetoothGattCharacteristic.getClass();
                BleLogger.info((BleLogger) context.logger,
                        "BLE-unlock-central",
                        "⚠️ onCharacteristicUpdate while in STATE_READ_PUBLIC_KEY_IS_INVALID. IGNORING!");
                return;
            case 7:
                bluetoothGattCharacteristic.getClass();
                BleLogger.info((BleLogger) context.logger,
                        "BLE-unlock-central",
                        "⚠️ onCharacteristicUpdate while in STATE_READ_CHARACTERISTIC_FAILED. IGNORING!");
                return;
            case 8:
                bluetoothGattCharacteristic.getClass();
                BleLogger.info((BleLogger) context.logger,
                        "BLE-unlock-central",
                        "⚠️ onCharacteristicUpdate while in STATE_SERVICE_INSTANCE_NON_AVAILABLE. IGNORING!");
                return;
            case 9:
                bluetoothGattCharacteristic.getClass();
                BleLogger.info((BleLogger) context.logger,
                        "BLE-unlock-central",
                        "⚠️ onCharacteristicUpdate while in STATE_USER_ID_LOOKUP_FAILED. IGNORING!");
                return;
            case 10:
                bluetoothGattCharacteristic.getClass();
                BleLogger.info((BleLogger) context.logger,
                        "BLE-unlock-central",
                        "⚠️ onCharacteristicUpdate while in STATE_WRITE_NOT_SUPPORTED_FOR_PUBLIC_KEY_CHARACTERISTIC. IGNORING!");
                return;
            default:
                bluetoothGattCharacteristic.getClass();
                BleLogger.info((BleLogger) context.logger,
                        "BLE-unlock-central",
                        "⚠️ onCharacteristicUpdate while in STATE_WRITING_CHARACTERISTIC_FAILED. IGNORING!");
                return;
        }
    }

    /**
     * A connected event in any of these states is logged and ignored. This does not undo a
     * disconnect already requested from onEnterState.
     */
    @Override
    public final void onConnectedPeripheral(BleStateContext context, Peripheral peripheral) {
        switch (this.stateId) {
            case 0:
                BleLogger.info((BleLogger) context.logger,
                        "BLE-unlock-central",
                        "⚠️ onConnectedPeripheral while in STATE_CHARACTERISTIC_READ_FAILED. IGNORING!");
                return;
            case 1:
                BleLogger.info((BleLogger) context.logger,
                        "BLE-unlock-central",
                        "⚠️ onConnectedPeripheral while in STATE_INTERACTION_COMPLETE. IGNORING!");
                return;
            case 2:
                BleLogger.info((BleLogger) context.logger,
                        "BLE-unlock-central",
                        "⚠️ onConnectedPeripheral while in STATE_NO_PUBLIC_KEY_READ_CHARACTERISTIC_FOUND. IGNORING!");
                return;
            case 3:
                BleLogger.info((BleLogger) context.logger,
                        "BLE-unlock-central",
                        "⚠️ onConnectedPeripheral while in STATE_NO_PUBLIC_KEY_WRITE_CHARACTERISTIC_FOUND. IGNORING!");
                return;
            case 4:
                BleLogger.info((BleLogger) context.logger,
                        "BLE-unlock-central",
                        "⚠️ onConnectedPeripheral while in STATE_NON_APOLLO_DEVICE_DISCOVERED. IGNORING!");
                return;
            case 5:
                BleLogger.info((BleLogger) context.logger,
                        "BLE-unlock-central",
                        "⚠️ onConnectedPeripheral while in STATE_READ_CHARACTERISTIC_INVALID. IGNORING!");
                return;
            case 6:
                BleLogger.info((BleLogger) context.logger,
                        "BLE-unlock-central",
                        "⚠️ onConnectedPeripheral while in STATE_READ_PUBLIC_KEY_IS_INVALID. IGNORING!");
                return;
            case 7:
                BleLogger.info((BleLogger) context.logger,
                        "BLE-unlock-central",
                        "⚠️ onConnectedPeripheral while in STATE_READ_CHARACTERISTIC_FAILED. IGNORING!");
                return;
            case 8:
                BleLogger.info((BleLogger) context.logger,
                        "BLE-unlock-central",
                        "⚠️ onConnectedPeripheral while in STATE_SERVICE_INSTANCE_NON_AVAILABLE. IGNORING!");
                return;
            case 9:
                BleLogger.info((BleLogger) context.logger,
                        "BLE-unlock-central",
                        "⚠️ onConnectedPeripheral while in STATE_USER_ID_LOOKUP_FAILED. IGNORING!");
                return;
            case 10:
                BleLogger.info((BleLogger) context.logger,
                        "BLE-unlock-central",
                        "⚠️ onConnectedPeripheral while in STATE_WRITE_NOT_SUPPORTED_FOR_PUBLIC_KEY_CHARACTERISTIC. IGNORING!");
                return;
            default:
                BleLogger.info((BleLogger) context.logger,
                        "BLE-unlock-central",
                        "⚠️ onConnectedPeripheral while in STATE_WRITING_CHARACTERISTIC_FAILED. IGNORING!");
                return;
        }
    }

    /**
     * Every id except 4 moves to a new DisconnectingOrInitialState(0) through the action runner
     * when the peripheral starts disconnecting. The argument 0 is passed for all ids, so the next
     * state does not learn which failure or completion led here.
     */
    @Override
    public final void onDisconnectingPeripheral(BleStateContext context, Peripheral peripheral) {
        switch (this.stateId) {
            // Ids 0 to 3 share this exact transition. The ids after the gap for id 4 repeat it.
            case 0:
                ((ActionRunner) context.actionRunner).transitionTo(
                        context,
                        peripheral,
                        new DisconnectingOrInitialState(0));
                return;
            case 1:
                ((ActionRunner) context.actionRunner).transitionTo(
                        context,
                        peripheral,
                        new DisconnectingOrInitialState(0));
                return;
            case 2:
                ((ActionRunner) context.actionRunner).transitionTo(
                        context,
                        peripheral,
                        new DisconnectingOrInitialState(0));
                return;
            case 3:
                ((ActionRunner) context.actionRunner).transitionTo(
                        context,
                        peripheral,
                        new DisconnectingOrInitialState(0));
                return;
            // Id 4 ignores disconnecting events. This is consistent with its entry action, which
            // has already transitioned away without calling disconnect.
            case 4:
                BleLogger.info((BleLogger) context.logger,
                        "BLE-unlock-central",
                        "⚠️ onDisconnectingPeripheral while in STATE_NON_APOLLO_DEVICE_DISCOVERED. IGNORING!");
                return;
            case 5:
                ((ActionRunner) context.actionRunner).transitionTo(
                        context,
                        peripheral,
                        new DisconnectingOrInitialState(0));
                return;
            case 6:
                ((ActionRunner) context.actionRunner).transitionTo(
                        context,
                        peripheral,
                        new DisconnectingOrInitialState(0));
                return;
            case 7:
                ((ActionRunner) context.actionRunner).transitionTo(
                        context,
                        peripheral,
                        new DisconnectingOrInitialState(0));
                return;
            case 8:
                ((ActionRunner) context.actionRunner).transitionTo(
                        context,
                        peripheral,
                        new DisconnectingOrInitialState(0));
                return;
            case 9:
                ((ActionRunner) context.actionRunner).transitionTo(
                        context,
                        peripheral,
                        new DisconnectingOrInitialState(0));
                return;
            case 10:
                ((ActionRunner) context.actionRunner).transitionTo(
                        context,
                        peripheral,
                        new DisconnectingOrInitialState(0));
                return;
            // Ids outside 0 to 10 take the same disconnecting transition as the numbered ids.
            default:
                ((ActionRunner) context.actionRunner).transitionTo(
                        context,
                        peripheral,
                        new DisconnectingOrInitialState(0));
                return;
        }
    }

    /**
     * Every id except 4 moves to a new DisconnectedState once the link is down. The
     * connectionStatus argument is not read, so a clean disconnect and an error disconnect lead to
     * the same next state.
     */
    @Override
    public final void onDisconnectedPeripheral(BleStateContext context, Peripheral peripheral, ConnectionStatus connectionStatus) {
        switch (this.stateId) {
            // Each numbered arm from 0 to 10, apart from 4, builds its own DisconnectedState
            // instance. No state object is reused between transitions.
            case 0:
                ((ActionRunner) context.actionRunner).transitionTo(
                        context,
                        peripheral,
                        new DisconnectedState());
                return;
            case 1:
                ((ActionRunner) context.actionRunner).transitionTo(
                        context,
                        peripheral,
                        new DisconnectedState());
                return;
            case 2:
                ((ActionRunner) context.actionRunner).transitionTo(
                        context,
                        peripheral,
                        new DisconnectedState());
                return;
            case 3:
                ((ActionRunner) context.actionRunner).transitionTo(
                        context,
                        peripheral,
                        new DisconnectedState());
                return;
            // Id 4 only logs here. Its entry action is the one that reaches DisconnectedState, so
            // a disconnect event seen while still in state 4 causes no second transition.
            case 4:
                BleLogger.info((BleLogger) context.logger,
                        "BLE-unlock-central",
                        "⚠️ onDisconnectedPeripheral while in STATE_NON_APOLLO_DEVICE_DISCOVERED. IGNORING!");
                return;
            case 5:
                ((ActionRunner) context.actionRunner).transitionTo(
                        context,
                        peripheral,
                        new DisconnectedState());
                return;
            case 6:
                ((ActionRunner) context.actionRunner).transitionTo(
                        context,
                        peripheral,
                        new DisconnectedState());
                return;
            case 7:
                ((ActionRunner) context.actionRunner).transitionTo(
                        context,
                        peripheral,
                        new DisconnectedState());
                return;
            case 8:
                ((ActionRunner) context.actionRunner).transitionTo(
                        context,
                        peripheral,
                        new DisconnectedState());
                return;
            case 9:
                ((ActionRunner) context.actionRunner).transitionTo(
                        context,
                        peripheral,
                        new DisconnectedState());
                return;
            case 10:
                ((ActionRunner) context.actionRunner).transitionTo(
                        context,
                        peripheral,
                        new DisconnectedState());
                return;
            // The default arm, covering ids outside 0 to 10, also ends in DisconnectedState.
            default:
                ((ActionRunner) context.actionRunner).transitionTo(
                        context,
                        peripheral,
                        new DisconnectedState());
                return;
        }
    }

    /**
     * Every arm, default included, returns the same field. The value is therefore the
     * constructor's Clock2.now() reading for any id, and it never changes after construction.
     */
    @Override
    public final long getCreatedAtMillis() {
        switch (this.stateId) {
            case 0:
                return this.createdAtMillis;
            case 1:
                return this.createdAtMillis;
            case 2:
                return this.createdAtMillis;
            case 3:
                return this.createdAtMillis;
            case 4:
                return this.createdAtMillis;
            case 5:
                return this.createdAtMillis;
            case 6:
                return this.createdAtMillis;
            case 7:
                return this.createdAtMillis;
            case 8:
                return this.createdAtMillis;
            case 9:
                return this.createdAtMillis;
            case 10:
                return this.createdAtMillis;
            default:
                return this.createdAtMillis;
        }
    }
}
