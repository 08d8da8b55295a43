/*
 * Handles the step after GATT services are found. onDisconnectingPeripheral finds the unlock
 * service and its public reader key characteristic, checks that it is readable and enqueues a
 * read. It then moves to BleStateHandler(serial, label, 2) on success, or to a TerminalState whose
 * number marks which step failed. A disconnect moves to DisconnectingOrInitialState(0), a
 * bond-state change moves to DisconnectedState, and onDiscovered force-disconnects once this state
 * is more than 10000 ms old. serial and label are only carried forward into the next state.
 */
package app.ble;

import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.le.ScanResult;

import peripheral.ConnectionInfo;
import peripheral.ConnectionStatus;
import peripheral.Peripheral;

import commands.PeripheralCommand;

import ble.BleLogger;

import timing.Clock2;
import timing.Durations;
import timing.Timestamps;

import state.BleStateContext;

import uuids.UnlockUuids;

import java.util.Objects;
import java.util.UUID;

public final class ServicesDiscoveredState implements GattCallback {
    private static final String TAG = "BLE-unlock-central";

    public final String serial;
    public final String label;
    public final long startTime;

    /**
     * startTime is stamped here and never changes, so it measures how long this state has lasted
     * for the stale check in onDiscovered.
     */
    public ServicesDiscoveredState(String serial, String label) {
        this.serial = serial;
        this.label = label;
        this.startTime = Clock2.now();
    }

    @Override
    public final long getCreatedAtMillis() {
        return this.startTime;
    }

    @Override
    public final String getStateName() {
        return "STATE_SERVICES_DISCOVERED";
    }

    @Override
    public final void onDisconnectedPeripheral(BleStateContext stateContext, Peripheral peripheral) {
        // Every disconnect, however long this state has lasted, moves to
        // DisconnectingOrInitialState(0).
        DisconnectingOrInitialState fsmAction = new DisconnectingOrInitialState(0);
        stateContext.actionRunner.transition(stateContext, peripheral, fsmAction);
    }

    @Override
    public final void onConnectionFailed(BleStateContext stateContext, Peripheral peripheral) {
        BleLogger.warn(stateContext.logger, TAG, "\u26a0\ufe0f onConnectionFailed while in STATE_SERVICES_DISCOVERED. IGNORING!");
    }

    @Override
    public final void onCharacteristicWrite(BleStateContext stateContext, Peripheral peripheral, byte[] value, BluetoothGattCharacteristic characteristic, ConnectionInfo connInfo) {
        BleLogger.warn(stateContext.logger, TAG, "\u26a0\ufe0f onCharacteristicWrite while in STATE_SERVICES_DISCOVERED. IGNORING!");
    }

    @Override
    public final void onBondStateChanged(BleStateContext stateContext, Peripheral peripheral, ConnectionStatus status) {
        // The status argument is not inspected; any bond-state change moves to DisconnectedState.
        DisconnectedState fsmAction = new DisconnectedState();
        stateContext.actionRunner.transition(stateContext, peripheral, fsmAction);
    }

    @Override
    public final void onDiscovered(BleStateContext stateContext, Peripheral peripheral, ScanResult scanResult) {
        // Math.abs makes the age independent of the sign returned by Timestamps.between. Example:
        // 10001 ms forces a disconnect, while exactly 10000 ms is only logged.
        long timeSinceTimerStart = Math.abs(Durations.toMillis(Timestamps.between(Clock2.now(), this.startTime)));
        if (timeSinceTimerStart > 10000) {
            BleLogger.warn(stateContext.logger, TAG, "\u26a0\ufe0f onDiscovered while in STATE_SERVICES_DISCOVERED for more than 10000ms. State looks stale - forcing disconnect!");
            stateContext.peripheralConnection.disconnect(peripheral);
        } else {
            BleLogger.warn(stateContext.logger, TAG, "\u26a0\ufe0f onDiscovered while in STATE_SERVICES_DISCOVERED for " + timeSinceTimerStart + "ms. IGNORING!");
        }
    }

    @Override
    public final void onMtuChanged(BleStateContext stateContext, Peripheral peripheral, int mtu, ConnectionInfo connInfo) {
        BleLogger.warn(stateContext.logger, TAG, "\u26a0\ufe0f onMtuChanged while in STATE_SERVICES_DISCOVERED. IGNORING!");
    }

    @Override
    public final void onDisconnectingPeripheral(BleStateContext stateContext, Peripheral peripheral) {
        // A null SERVICE_UUID throws NullPointerException. A null gatt is handled like a missing
        // service and ends in TerminalState(8).
        UUID serviceId = UnlockUuids.SERVICE_UUID;
        Objects.requireNonNull(serviceId, "no valid service UUID provided");
        BluetoothGattService service = peripheral.gatt != null ? peripheral.gatt.getService(serviceId) : null;
        if (service == null) {
            BleLogger.info(stateContext.logger, TAG, "Peripheral service instance for " + peripheral.device.getAddress() + " not found");
            TerminalState fsmAction = new TerminalState(8);
            stateContext.actionRunner.transition(stateContext, peripheral, fsmAction);
            return;
        }
        BleLogger.info(stateContext.logger, TAG, "Peripheral service instance for " + peripheral.device.getAddress() + " retrieved. Retrieving characteristic instance for public reader key...");
        BluetoothGattCharacteristic secondaryCharacteristic = service.getCharacteristic(UnlockUuids.PUBLIC_READER_KEY_UUID);
        // The service exists but lacks the public reader key characteristic, which ends in
        // TerminalState(2) so this case stays distinct from a missing service.
        if (secondaryCharacteristic == null) {
            BleLogger.error(stateContext.logger, TAG, "Public reader key characteristic not found in the service for " + peripheral.device.getAddress());
            TerminalState fsmAction2 = new TerminalState(2);
            stateContext.actionRunner.transition(stateContext, peripheral, fsmAction2);
            return;
        }
        BleLogger.info(stateContext.logger, TAG, "Characteristic instance for public reader " + peripheral.device.getAddress() + " key retrieved. Reading characteristic...");
        // Bit 2 is PROPERTY_READ. Without it the flow ends in TerminalState(0), the same state
        // used when the read cannot be enqueued.
        if ((secondaryCharacteristic.getProperties() & 2) == 0) {
            BleLogger.warn(stateContext.logger, TAG, "Characteristic does not support read operation for " + peripheral.device.getAddress() + ".");
            TerminalState fsmAction3 = new TerminalState(0);
            stateContext.actionRunner.transition(stateContext, peripheral, fsmAction3);
            return;
        }
        if ((secondaryCharacteristic.getProperties() & 2) == 0) {
            throw new IllegalArgumentException(("characteristic <" + secondaryCharacteristic.getUuid() + "> does not have read property").toString());
        }
        // Only whether the read was queued is known at this point. The value read is not handled
        // in this state, because a successful enqueue moves straight to BleStateHandler.
        boolean success = peripheral.enqueue(new PeripheralCommand(22, peripheral, secondaryCharacteristic, false));
        if (success) {
            BleLogger.info(stateContext.logger, TAG, "Successfully initiated read for characteristic for " + peripheral.device.getAddress());
            BleStateHandler fsmAction4 = new BleStateHandler(this.serial, this.label, 2);
            stateContext.actionRunner.transition(stateContext, peripheral, fsmAction4);
            return;
        }
        BleLogger.error(stateContext.logger, TAG, "Failed to initiate read for characteristic for " + peripheral.device.getAddress());
        TerminalState fsmAction5 = new TerminalState(0);
        stateContext.actionRunner.transition(stateContext, peripheral, fsmAction5);
    }

    @Override
    public final void onCharacteristicUpdate(BleStateContext stateContext, Peripheral peripheral, byte[] value, BluetoothGattCharacteristic characteristic, ConnectionInfo connInfo) {
        BleLogger.warn(stateContext.logger, TAG, "\u26a0\ufe0f onCharacteristicUpdate while in STATE_SERVICES_DISCOVERED. IGNORING!");
    }

    @Override
    public final void onConnectingPeripheral(BleStateContext stateContext, Peripheral peripheral) {
        BleLogger.warn(stateContext.logger, TAG, "\u26a0\ufe0f onConnectingPeripheral while in STATE_SERVICES_DISCOVERED. IGNORING!");
    }

    @Override
    public final void onConnectedPeripheral(BleStateContext stateContext, Peripheral peripheral) {
        BleLogger.warn(stateContext.logger, TAG, "\u26a0\ufe0f onConnectedPeripheral while in STATE_SERVICES_DISCOVERED. IGNORING!");
    }

    @Override
    public final void onServicesDiscovered(BleStateContext stateContext, Peripheral peripheral) {
        // A repeat services-discovered event is only logged, so the lookup in
        // onDisconnectingPeripheral is never started twice from here.
        BleLogger.warn(stateContext.logger, TAG, "\u26a0\ufe0f onServicesDiscovered while in STATE_SERVICES_DISCOVERED. IGNORING!");
    }
}
