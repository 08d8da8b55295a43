/*
 * One class serves two states of the BLE central state machine, chosen by the kind passed to the
 * constructor: 0 means disconnecting, and any other value means initial. Each GattCallback handler
 * switches on kind. Most only log a warning under the BLE-unlock-central tag, while a few call
 * state.stateMachine.transition with the next state object. From initial, a discovered peripheral
 * leads to DiscoveredPeripheralState. From disconnecting, a disconnecting event re-enters a fresh
 * disconnecting state and a disconnected event leads to DisconnectedState. A discovery that
 * arrives once the state has outlived the 10000 threshold stays put but calls
 * state.centralManager.c on the peripheral.
 */
package app.ble;

import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.le.ScanResult;

import de.BleStateContext;

import java.util.Objects;

import ble.BleLogger;

import pw.b_2;
import pw.e_2;
import pw.f_2;

import ur.l_2;
import ur.p_2;
import ur.q;

public final class DisconnectingOrInitialState implements GattCallback {
    /**
     * 0 selects disconnecting behaviour; every other value, for example 1 or -1, falls to the
     * default branches and behaves as initial.
     */
    public final int kind;
    /**
     * Set from e_2.a() at construction and never updated; onDiscovered measures the age of a
     * disconnecting state against it.
     */
    public final long enteredAt = e_2.a();

    @Override
    public final long getCreatedAtMillis() {return enteredAt;}


    public DisconnectingOrInitialState(int kind) {
        this.kind = kind;
    }

    @Override
    public final String getStateName() {
        // Example: new DisconnectingOrInitialState(0) reports STATE_DISCONNECTING, while new
        // DisconnectingOrInitialState(2) reports STATE_INITIAL.
        switch (kind) {
            case 0: return "STATE_DISCONNECTING";
            default: return "STATE_INITIAL";
        }
    }

    @Override
    public final void onConnectedPeripheral(BleStateContext state, l_2 peripheral) {
        switch (kind) {
            case 0:
                BleLogger.warn(state.logger, "BLE-unlock-central", "⚠️ onConnectedPeripheral while in STATE_DISCONNECTING. IGNORING!");
                break;
            default:
                BleLogger.warn(state.logger, "BLE-unlock-central", "⚠️ onConnectedPeripheral while in STATE_INITIAL. IGNORING!");
        }
    }

    @Override
    public final void onServicesDiscovered(BleStateContext state, l_2 peripheral) {
        switch (kind) {
            case 0:
                BleLogger.warn(state.logger, "BLE-unlock-central", "⚠️ onServicesDiscovered while in STATE_DISCONNECTING. IGNORING!");
                break;
            default:
                BleLogger.warn(state.logger, "BLE-unlock-central", "⚠️ onServicesDiscovered while in STATE_INITIAL. IGNORING!");
        }
    }

    @Override
    public final void onConnectingPeripheral(BleStateContext state, l_2 peripheral) {
        switch (kind) {
            case 0:
                BleLogger.warn(state.logger, "BLE-unlock-central", "⚠️ onConnectingPeripheral while in STATE_DISCONNECTING. IGNORING!");
                break;
            default:
                BleLogger.warn(state.logger, "BLE-unlock-central", "⚠️ onConnectingPeripheral while in STATE_INITIAL. IGNORING!");
        }
    }

    @Override
    public final void onDiscovered(BleStateContext state, l_2 peripheral, ScanResult scanResult) {
        switch (kind) {
            case 0:
                Objects.requireNonNull(scanResult);
                // If the disconnecting state has lasted too long, treat it as stale
                // and force the peripheral to disconnect.
                long delta = Math.abs(b_2.d(f_2.b(e_2.a(), enteredAt)));
                long threshold = 10_000L;
                // The comparison is strict: delta 10000 takes the ignore branch, while 10001 takes
                // the forced path. Neither branch transitions, so the machine stays in the
                // disconnecting state.
                if (delta > threshold) {
                    BleLogger.warn(state.logger, "BLE-unlock-central", "⚠️ onDiscovered while in STATE_DISCONNECTING for more than " + threshold + "ms. State looks stale - forcing disconnect!");
                    // The peripheral is passed to centralManager.c, and no state transition is
                    // made here.
                    state.centralManager.c(peripheral);
                } else {
                    BleLogger.warn(state.logger, "BLE-unlock-central", "⚠️ onDiscovered while in STATE_DISCONNECTING for " + delta + "ms. IGNORING!");
                }
                break;
            default:
                Objects.requireNonNull(scanResult);
                // Reads peripheral.c.getAddress() for the log prefix, so a null peripheral throws
                // before any transition.
                BleLogger.info(state.logger, "BLE-unlock-central", peripheral.c.getAddress() + " New peripheral interaction started");
                // This is the only exit from the initial state in this class: the non-null scan
                // result goes into the new DiscoveredPeripheralState, which the state machine is
                // then asked to switch to.
                DiscoveredPeripheralState discoveredPeripheralState = new DiscoveredPeripheralState(scanResult);
                state.stateMachine.transition(state, peripheral, discoveredPeripheralState);
        }
    }

    @Override
    public final void onCharacteristicWrite(BleStateContext state, l_2 peripheral, byte[] value, BluetoothGattCharacteristic characteristic, p_2 connectionInfo) {
        switch (kind) {
            case 0:
                Objects.requireNonNull(value);
                Objects.requireNonNull(characteristic);
                BleLogger.warn(state.logger, "BLE-unlock-central", "⚠️ onCharacteristicWrite while in STATE_DISCONNECTING. IGNORING!");
                break;
            default:
                // The initial state also rejects a null value or characteristic before logging.
                Objects.requireNonNull(value);
                Objects.requireNonNull(characteristic);
                BleLogger.warn(state.logger, "BLE-unlock-central", "⚠️ onCharacteristicWrite while in STATE_INITIAL. IGNORING!");
        }
    }

    @Override
    public final void onCharacteristicUpdate(BleStateContext state, l_2 peripheral, byte[] value, BluetoothGattCharacteristic characteristic, p_2 connectionInfo) {
        switch (kind) {
            case 0:
                Objects.requireNonNull(characteristic);
                BleLogger.warn(state.logger, "BLE-unlock-central", "⚠️ onCharacteristicUpdate while in STATE_DISCONNECTING. IGNORING!");
                break;
            default:
                // value is not checked in either state; only characteristic must be non-null.
                Objects.requireNonNull(characteristic);
                BleLogger.warn(state.logger, "BLE-unlock-central", "⚠️ onCharacteristicUpdate while in STATE_INITIAL. IGNORING!");
        }
    }

    @Override
    public final void onDisconnectingPeripheral(BleStateContext state, l_2 peripheral) {
        switch (kind) {
            case 0:
                // Re-entering with a new instance gives it a fresh enteredAt, so the 10000 stale
                // check in onDiscovered restarts from this event.
                DisconnectingOrInitialState disconnectingState = new DisconnectingOrInitialState(0);
                state.stateMachine.transition(state, peripheral, disconnectingState);
                break;
            default:
                // Only the disconnecting state reacts to this event; in the initial state it is
                // logged and dropped.
                BleLogger.warn(state.logger, "BLE-unlock-central", "⚠️ onDisconnectingPeripheral while in STATE_INITIAL. IGNORING!");
        }
    }

    @Override
    public final void onDisconnectedPeripheral(BleStateContext state, l_2 peripheral, q connectionStatus) {
        switch (kind) {
            case 0:
                // Completing the disconnect moves to DisconnectedState, which logs and ignores
                // every later event.
                DisconnectedState disconnectedState = new DisconnectedState();
                state.stateMachine.transition(state, peripheral, disconnectedState);
                break;
            default:
                // In the initial state the disconnected notice causes no transition.
                BleLogger.warn(state.logger, "BLE-unlock-central", "⚠️ onDisconnectedPeripheral while in STATE_INITIAL. IGNORING!");
        }
    }

    @Override
    public final void onConnectionFailed(BleStateContext state, l_2 peripheral) {
        // A failed connection leaves both states in place; each branch only logs.
        switch (kind) {
            case 0:
                BleLogger.warn(state.logger, "BLE-unlock-central", "⚠️ onConnectionFailed while in STATE_DISCONNECTING. IGNORING!");
                break;
            default:
                BleLogger.warn(state.logger, "BLE-unlock-central", "⚠️ onConnectionFailed while in STATE_INITIAL. IGNORING!");
        }

    }

    @Override
    public final void onMtuChanged(BleStateContext state, l_2 peripheral, int mtu, p_2 connectionInfo) {
        // Both branches only log, and mtu and connectionInfo are not read.
        switch (this.kind) {
            case 0: BleLogger.warn(state.logger, "BLE-unlock-central", "⚠️ onMtuChanged while in STATE_DISCONNECTING. IGNORING!"); break;
            default:
                BleLogger.warn(state.logger, "BLE-unlock-central", "⚠️ onMtuChanged while in STATE_INITIAL. IGNORING!");
        }
    }
}
