/*
 * Handles GATT callbacks for the step of a BLE unlock exchange in which the phone writes its
 * unlock payload to the peripheral. The constructor records the user id, info string, salt and
 * creation time. onDisconnectingPeripheral then builds the payload from a stored key, a tag
 * derived from the salt and info, and the 16-byte user id. It either writes the payload or hands
 * it to another state when it exceeds the MTU. onCharacteristicWrite, disconnect and bond events
 * each move to a next state through the context's ActionRunner, onDiscovered forces a disconnect
 * once this state is older than 10 seconds, and the remaining callbacks only log.
 */
package app.ble;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.le.ScanResult;

import de.BleStateContext;
import app.widget.compat.StringJoiner;
import ble.unlock.BleUnlockScanner;
import app.flow.ByteArrays;
import ow.ByteArrayCodec;
import ow.Charsets;
import pw.Clock2;
import pw.Duration;
import pw.Timestamps;
import app.config2.ActionRunner;
import u1.KeyHolder;
import app.sync3.BleNfcKeyManager;
import ur.ConnectionInfo;
import ur.ConnectionStatus;
import ur.Peripheral;
import ur.PeripheralConnection;
import app.sync4.ClientHolder;
import zq.BleLogger;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.Objects;
import java.util.UUID;

public final class BleUnlockWritingState implements GattCallback {
    /**
     * Must parse as a UUID string: it names the key pair, feeds the key derivation and is packed
     * into the last 16 payload bytes.
     */
    public final String userId;
    /**
     * Encoded as UTF-8 before being passed to deriveSessionKeys.
     */
    public final String info;
    public final byte[] salt;
    /**
     * Set from Clock2.now() at construction; onDiscovered measures how long this state has been
     * active from it.
     */
    public final long createdAt;

    public BleUnlockWritingState(String userId, String info, byte[] salt) {
        this.userId = userId;
        this.info = info;
        this.salt = salt;
        this.createdAt = Clock2.now();
    }

    @Override
    public final String getStateName() {
        return "STATE_WRITING_CHARACTERISTIC";
    }

    /**
     * Builds and sends the payload. It gets or creates the key pair stored under
     * BLE_UNLOCK_ENCRYPTION_KEYS for this user, derives the tag and logs all three parts. It then
     * checks the key, the characteristic, write support and the MTU in that order, and moves to a
     * BleUnlockStateHandler on the first failed check.
     */
    @Override
    public final void onDisconnectingPeripheral(BleStateContext stateContext, Peripheral peripheral) {
        KeyHolder keyHolder = (KeyHolder) stateContext.holder;
        BleNfcKeyManager keyManager = (BleNfcKeyManager) keyHolder.keyManager;
        byte[] phoneKeyPublic = (byte[]) keyManager.getOrCreateKeyPair("BLE_UNLOCK_ENCRYPTION_KEYS", this.userId).value;
        byte[] bytes = this.info.getBytes(Charsets.UTF_8);
        byte[] sharedInfo = ((ClientHolder) stateContext.clientHolder).client.deriveSessionKeys(new byte[32], new byte[32], this.salt, "BLE_UNLOCK_ENCRYPTION_KEYS", this.userId, bytes);
        // UUID.fromString throws IllegalArgumentException for a userId not in UUID form, and this
        // runs before the null-key check below.
        UUID uuid = UUID.fromString(this.userId);
        byte[] userIdBytes = new byte[16];
        // Packs the UUID big-endian, most significant half first, so the 16 bytes follow the order
        // of the hex digits in the UUID string.
        ByteBuffer.wrap(userIdBytes).order(ByteOrder.BIG_ENDIAN).putLong(uuid.getMostSignificantBits()).putLong(uuid.getLeastSignificantBits());
        BleLogger bleLogger = (BleLogger) stateContext.logger;
        // Logging runs before the null check, so a missing key is logged as Size = null, value =
        // null before the abort.
        String message = "Phone public key. Size = " + (phoneKeyPublic != null ? Integer.valueOf(phoneKeyPublic.length) : null) + ", value = " + (phoneKeyPublic != null ? ByteArrayCodec.toHex(phoneKeyPublic) : null);
        BleLogger.info(bleLogger, "BLE-unlock-central", message);
        BleLogger.info((BleLogger) stateContext.logger, "BLE-unlock-central", "Tag. Size = 32, value = " + ByteArrayCodec.toHex(sharedInfo));
        BleLogger.info((BleLogger) stateContext.logger, "BLE-unlock-central", "UserId. Size = 16, value = " + ByteArrayCodec.toHex(userIdBytes));
        if (phoneKeyPublic == null) {
            String errorMessage = "Phone public key is null for " + peripheral.device.getAddress() + ", aborting connection";
            BleLogger.error((BleLogger) stateContext.logger, "BLE-unlock-central", errorMessage);
            BleUnlockStateHandler bleUnlockStateHandler = new BleUnlockStateHandler(6);
            ((ActionRunner) stateContext.actionRunner).transition(stateContext, peripheral, bleUnlockStateHandler);
            return;
        }
        // Payload: phone public key, then tag, then the user id bytes
        byte[] concat = ByteArrays.concat(ByteArrays.concat(phoneKeyPublic, sharedInfo), userIdBytes);
        UUID serviceUuid = BleUnlockScanner.serviceUuid;
        // A null service UUID throws NullPointerException with this message instead of reaching
        // the lookup.
        Objects.requireNonNull(serviceUuid, "no valid service UUID provided");
        // A peripheral without a GATT handle, a missing service and a missing characteristic all
        // end in the not-found branch.
        BluetoothGattService service = peripheral.gatt != null ? peripheral.gatt.getService(serviceUuid) : null;
        BluetoothGattCharacteristic characteristic = service != null ? service.getCharacteristic(BleUnlockScanner.tertiaryUuid) : null;
        if (characteristic == null) {
            BleLogger.error((BleLogger) stateContext.logger, "BLE-unlock-central", "Write characteristic not found");
            BleUnlockStateHandler bleUnlockStateHandler2 = new BleUnlockStateHandler(3);
            ((ActionRunner) stateContext.actionRunner).transition(stateContext, peripheral, bleUnlockStateHandler2);
            return;
        }
        int properties = characteristic.getProperties();
        // The values 8 and 4 are BluetoothGattCharacteristic.PROPERTY_WRITE and
        // PROPERTY_WRITE_NO_RESPONSE; the write goes ahead if either is set.
        if ((properties & 8) == 0 && (properties & 4) == 0) {
            BleLogger.error((BleLogger) stateContext.logger, "BLE-unlock-central", "Characteristic does not support writing");
            BleUnlockStateHandler bleUnlockStateHandler3 = new BleUnlockStateHandler(10);
            ((ActionRunner) stateContext.actionRunner).transition(stateContext, peripheral, bleUnlockStateHandler3);
            return;
        }
        // A payload longer than peripheral.mtu goes to DiscoveredPeripheralState with its bytes
        // instead of a single write, while one equal to the MTU is still written here. For
        // example, a 65-byte key, a 32-byte tag and the 16-byte id make 113 bytes, so an MTU of 23
        // hands off and an MTU of 185 writes directly.
        if (peripheral.mtu < concat.length) {
            DiscoveredPeripheralState discoveredPeripheralState = new DiscoveredPeripheralState(concat);
            ((ActionRunner) stateContext.actionRunner).transition(stateContext, peripheral, discoveredPeripheralState);
        } else {
            String writeMessage = "Writing response with WRITE_TYPE_DEFAULT. Size = " + concat.length + ", value = " + ByteArrayCodec.toHex(concat);
            BleLogger.info((BleLogger) stateContext.logger, "BLE-unlock-central", writeMessage);
            peripheral.writeCharacteristic(characteristic, concat);
        }
    }

    /**
     * Only logs a warning and leaves the state unchanged, as do the other warning-only callbacks
     * below.
     */
    @Override
    public final void onConnectingPeripheral(BleStateContext stateContext, Peripheral peripheral) {
        BleLogger.warn((BleLogger) stateContext.logger, "BLE-unlock-central", "⚠️ onConnectingPeripheral while in STATE_WRITING_CHARACTERISTIC. IGNORING!");
    }

    @Override
    public final void onServicesDiscovered(BleStateContext stateContext, Peripheral peripheral) {
        BleLogger.warn((BleLogger) stateContext.logger, "BLE-unlock-central", "⚠️ onServicesDiscovered while in STATE_WRITING_CHARACTERISTIC. IGNORING!");
    }

    @Override
    public final void onDiscovered(BleStateContext stateContext, Peripheral peripheral, ScanResult scanResult) {
        // Math.abs drops the sign of the elapsed time, so only its size counts: at 8000 ms the
        // event is ignored, at 12000 ms the state counts as stale.
        long elapsedMillis = Math.abs(Duration.toMillis(Timestamps.elapsedSince(Clock2.now(), this.createdAt)));
        // Exactly 10000 ms still counts as recent and is ignored.
        if (elapsedMillis <= 10000) {
            BleLogger.warn((BleLogger) stateContext.logger, "BLE-unlock-central", StringJoiner.join(elapsedMillis, "⚠️ onDiscovered while in STATE_WRITING_CHARACTERISTIC for ", "ms. IGNORING!"));
            return;
        }
        BleLogger.warn((BleLogger) stateContext.logger, "BLE-unlock-central", "⚠️ onDiscovered while in STATE_WRITING_CHARACTERISTIC for more than 10000ms. State looks stale - forcing disconnect!");
        ((PeripheralConnection) stateContext.connection).disconnect(peripheral);
    }

    @Override
    public final void onMtuChanged(BleStateContext stateContext, Peripheral peripheral, int mtu, ConnectionInfo connectionInfo) {
        BleLogger.warn((BleLogger) stateContext.logger, "BLE-unlock-central", "⚠️ onMtuChanged while in STATE_WRITING_CHARACTERISTIC. IGNORING!");
    }

    @Override
    public final void onConnectionFailed(BleStateContext stateContext, Peripheral peripheral) {
        BleLogger.warn((BleLogger) stateContext.logger, "BLE-unlock-central", "⚠️ onConnectionFailed while in STATE_WRITING_CHARACTERISTIC. IGNORING!");
    }

    @Override
    public final void onCharacteristicUpdate(BleStateContext stateContext, Peripheral peripheral, byte[] deviceId, BluetoothGattCharacteristic characteristic, ConnectionInfo connectionInfo) {
        BleLogger.warn((BleLogger) stateContext.logger, "BLE-unlock-central", "⚠️ onCharacteristicUpdate while in STATE_WRITING_CHARACTERISTIC. IGNORING!");
    }

    /**
     * Only ConnectionInfo.SUCCESS takes the success transition; every other status takes the
     * failure one.
     */
    @Override
    public final void onCharacteristicWrite(BleStateContext stateContext, Peripheral peripheral, byte[] deviceId, BluetoothGattCharacteristic characteristic, ConnectionInfo connectionInfo) {
        ActionRunner actionRunner = (ActionRunner) stateContext.actionRunner;
        BleLogger bleLogger = (BleLogger) stateContext.logger;
        BluetoothDevice device = peripheral.device;
        if (connectionInfo == ConnectionInfo.SUCCESS) {
            BleLogger.info(bleLogger, "BLE-unlock-central", "Characteristic written successfully to " + device.getAddress());
            actionRunner.transition(stateContext, peripheral, new BleUnlockStateHandler(1));
            return;
        }
        BleLogger.error(bleLogger, "BLE-unlock-central", "Characteristic write failed to " + device.getAddress() + ", status: " + connectionInfo);
        actionRunner.transition(stateContext, peripheral, new BleUnlockStateHandler(11));
    }

    @Override
    public final void onConnectedPeripheral(BleStateContext stateContext, Peripheral peripheral) {
        BleLogger.warn((BleLogger) stateContext.logger, "BLE-unlock-central", "⚠️ onConnectedPeripheral while in STATE_WRITING_CHARACTERISTIC. IGNORING!");
    }

    /**
     * Any disconnect in this state moves to DisconnectingOrInitialState, whether or not a write
     * has completed.
     */
    @Override
    public final void onDisconnectedPeripheral(BleStateContext stateContext, Peripheral peripheral) {
        ((ActionRunner) stateContext.actionRunner).transition(stateContext, peripheral, new DisconnectingOrInitialState(0));
    }

    /**
     * Moves to DisconnectedState on every bond change; connectionStatus is not examined.
     */
    @Override
    public final void onBondStateChanged(BleStateContext stateContext, Peripheral peripheral, ConnectionStatus connectionStatus) {
        ((ActionRunner) stateContext.actionRunner).transition(stateContext, peripheral, new DisconnectedState());
    }

    /**
     * Returns the construction time from Clock2.now(), the same value onDiscovered uses for its
     * staleness check.
     */
    @Override
    public final long getCreatedAtMillis() {
        return this.createdAt;
    }
}
