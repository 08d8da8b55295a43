/*
 * Runs the server side of a BLE unlock exchange: a central writes a request to the write
 * characteristic, an auth tag is built for that device, and the central then reads it from the
 * read characteristic. A single write is processed at once. Prepared writes are buffered per
 * device address in pendingWrites until onExecuteWrite. processAuthWrite parses the request,
 * resolves a user id, derives session keys and stores the tag in authTagsByAddress, or records an
 * UnlockErrorCode in errorsByAddress. Reads return the tag, or else a one-byte error that is
 * removed once read.
 */
package app.ble2

import android.annotation.SuppressLint
import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattCharacteristic
import android.bluetooth.BluetoothGattServerCallback
import android.bluetooth.BluetoothProfile
import android.util.Log
import app.serializers.UserInfo
import kotlinx.coroutines.runBlocking
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.nio.charset.StandardCharsets
import java.util.UUID

@SuppressLint("MissingPermission")
class UnlockGattServerCallback(val service: UnlockService) : BluetoothGattServerCallback() {
    /**
     * Chunks are appended in arrival order, not placed by offset. The entry is removed in
     * onExecuteWrite whether the write is executed or cancelled.
     */
    val pendingWrites = mutableMapOf<String, ByteArray>() // keyed by device address
    /**
     * Holds the tag from the last successful request. It is cleared at the start of each
     * processAuthWrite, so a failed request never leaves an older tag readable.
     */
    val authTagsByAddress = mutableMapOf<String, ByteArray>() // keyed by device address
    /**
     * Holds the last failure for a device. It is consumed by the first read that finds no tag.
     */
    val errorsByAddress = mutableMapOf<String, UnlockErrorCode>() // keyed by device address

    override fun onCharacteristicWriteRequest(
        device: BluetoothDevice?,
        requestId: Int,
        characteristic: BluetoothGattCharacteristic?,
        preparedWrite: Boolean,
        responseNeeded: Boolean,
        offset: Int,
        value: ByteArray?
    ) {
        service.logger.log(
            Log.DEBUG, "BLE-unlock-peripheral", "onCharacteristicWriteRequest", service.logContext!!
        )

        // Handle write requests
        if (characteristic?.uuid == UnlockService.WRITE_CHARACTERISTIC_UUID && device != null) {
            // A null value is neither buffered nor processed, but a response is still sent when
            // one is needed. For example, chunks of 20 and 16 bytes accumulate into one 36-byte
            // buffer.
            value?.let {
                // Large messages arrive in chunks that are reassembled here
                if (preparedWrite) pendingWrites[device.address] = (pendingWrites[device.address] ?: byteArrayOf()) + it

                // Prepared writes are processed in onExecuteWrite
                if (!preparedWrite) processAuthWrite(device, it)
            }

            // Send response if needed
            if (responseNeeded) {
                // The response echoes the received bytes and offset back to the central.
                service.gattServer?.sendResponse(
                    device, requestId, BluetoothGatt.GATT_SUCCESS, offset, value
                )
            }
        }
    }

    override fun onCharacteristicReadRequest(
        device: BluetoothDevice?,
        requestId: Int,
        offset: Int,
        characteristic: BluetoothGattCharacteristic?
    ) {
        service.logger.log(
            Log.DEBUG, "BLE-unlock-peripheral", "onCharacteristicReadRequest", service.logContext!!
        )

        // Handle read requests
        if (characteristic?.uuid == UnlockService.READ_CHARACTERISTIC_UUID && device != null) {
            // A stored tag takes priority over any recorded error.
            val authTag = authTagsByAddress[device.address] ?: run {
                val error =
                    errorsByAddress.remove(device.address) ?: UnlockErrorCode.NO_AUTH_TAG_AND_NO_ERROR
                // The error code is truncated to a single byte, which forms the whole read
                // payload.
                ByteArray(1).also { ByteBuffer.wrap(it).put(error.code.toByte()) }
            }
            // The offset lets a central read a tag longer than one MTU in several reads. For
            // example, a read at offset 22 of a 100-byte tag returns bytes 22 to 99.
            service.gattServer?.sendResponse(
                device, // device
                requestId, // requestId
                BluetoothGatt.GATT_SUCCESS, // status
                offset, // offset
                authTag.copyOfRange(offset, authTag.size) // chunked to account for MTU limits
            )
        }
    }

    override fun onExecuteWrite(device: BluetoothDevice?, requestId: Int, execute: Boolean) {
        service.logger.log(Log.DEBUG, "BLE-unlock-peripheral", "onExecuteWrite", service.logContext!!)
        if (device != null) {
            // This is null when no prepared chunks arrived for the device.
            val value = pendingWrites[device.address]
            if (value != null) {
                // When execute is false the write was cancelled, so the buffer is dropped without
                // processing.
                if (execute) processAuthWrite(device, value)
                pendingWrites.remove(device.address)
            }

            // Send response
            service.gattServer?.sendResponse(
                device, requestId, BluetoothGatt.GATT_SUCCESS, 0, value
            )
        }
    }

    /**
     * Only logs the change. Per-device entries in the three maps are kept across disconnects.
     */
    override fun onConnectionStateChange(
        device: BluetoothDevice, status: Int, newState: Int
    ) {
        when (newState) {
            BluetoothProfile.STATE_CONNECTED -> service.logger.log(
                Log.DEBUG, "BLE-unlock-peripheral", "BluetoothDevice CONNECTED: $device", service.logContext!!
            )

            BluetoothProfile.STATE_DISCONNECTED -> service.logger.log(
                Log.DEBUG, "BLE-unlock-peripheral", "BluetoothDevice DISCONNECTED: $device", service.logContext!!
            )
        }
    }

    /**
     * Expects a value of 32 public-key bytes followed by UTF-8 serial bytes. For example, 40 bytes
     * split into a 32-byte key and an 8-byte serial. Exactly 32 bytes gives an empty serial and
     * ends with REQUEST_READER_SERIAL_IS_EMPTY.
     */
    fun processAuthWrite(device: BluetoothDevice, value: ByteArray) {
        authTagsByAddress.remove(device.address)
        // Wire format: 32-byte public key + serial number bytes
        if (value.size < 32) {
            service.logger.log(
                Log.ERROR,
                "BLE-unlock-peripheral",
                "AuthWriteRequest value is too short. Unlock request ignored.",
                service.logContext!!
            )
            errorsByAddress[device.address] = UnlockErrorCode.REQUEST_VALUE_HAS_WRONG_SIZE
            return
        }
        val requestPublicKey = value.copyOfRange(0, 32)
        val readerSerialBytes = value.copyOfRange(32, value.size)
        val readerSerial = String(readerSerialBytes, StandardCharsets.UTF_8)

        // This code is reported while no usable user id has been found. It is changed once one is.
        var error = UnlockErrorCode.MISSING_USER_ID

        val userId = if (readerSerial.isBlank()) {
            service.logger.log(
                Log.WARN, "BLE-unlock-peripheral", "Received empty reader serial", service.logContext!!
            )
            errorsByAddress[device.address] = UnlockErrorCode.REQUEST_READER_SERIAL_IS_EMPTY
            return
        } else {
            service.logger.log(
                Log.DEBUG,
                "BLE-unlock-peripheral",
                "Looking up $readerSerial in\n${
                    service.serialToUserId.toList().joinToString("\n") { (serial, id) -> "$serial: $id" }
                }",
                emptyMap<String, Any?>()
            )
            // A mapped id that is blank counts as missing and falls through to the
            // active-credentials lookup.
            service.serialToUserId[readerSerial]?.takeIf { it.isNotBlank() }?.also {
                service.logger.log(
                    Log.INFO,
                    "BLE-unlock-peripheral",
                    "Found matching userId: $it for reader serial: $readerSerial",
                    service.logContext!!
                )
            } ?: run {
                service.logger.log(
                    Log.WARN,
                    "BLE-unlock-peripheral",
                    "Couldn't find a user Id matching a reader " +
                    "serial: $readerSerial. Will try to unlock as current user.",
                    service.logContext!!
                )
                // The error is recorded before the fallback. If the request later succeeds, reads
                // still return the tag because they check tags first.
                errorsByAddress[device.address] = error
                // Couldn't find user id, fallback to looking for the current active user id.
                runBlocking {
                    val credentials = service.getActiveCredentialsUseCase.load() as UserInfo?
                    credentials?.userId?.value
                }
            }
        }
        if (userId.isNullOrBlank()) {
            errorsByAddress[device.address] = error
            service.logger.log(
                Log.ERROR,
                "BLE-unlock-peripheral",
                "No user id available in cache or as current user id",
                service.logContext!!
            )
            return
        } else {
            // Error reported if the phone public key can't be retrieved
            error = UnlockErrorCode.FAILED_TO_RETRIEVE_ENCRYPTION_KEYS
        }

        // Keys are derived from the request's public key, the user id and the raw serial bytes,
        // under the same key label as the key pair loaded below.
        val sessionKeys = service.getBleAuthTagUseCase.client.deriveSessionKeys(
            ByteArray(32), // reqSig
            ByteArray(32), // connect token
            requestPublicKey, // publicKeyBytes
            "BLE_UNLOCK_ENCRYPTION_KEYS",
            userId,
            readerSerialBytes
        )

        val trustedKeyPair = service.getPublicBleKeyUseCase.keyManager.loadOrCreateKeyPair(
            "BLE_UNLOCK_ENCRYPTION_KEYS", userId
        )

        // A missing public key ends the request with FAILED_TO_RETRIEVE_ENCRYPTION_KEYS, the code
        // set just above.
        val pubKeyBytes = trustedKeyPair.sessionTokenStorage as ByteArray? ?: run {
            service.logger.log(
                Log.ERROR,
                "BLE-unlock-peripheral",
                "AuthWriteRequest Phone public key is null. Unlock request ignored.",
                service.logContext!!
            )
            errorsByAddress[device.address] = error
            return
        }

        // The user id must parse as a UUID to be encoded into the tag. Otherwise the request fails
        // with MISSING_USER_ID.
        val userIdAsUuid = runCatching { UUID.fromString(userId) }.getOrNull() ?: run {
            errorsByAddress[device.address] = UnlockErrorCode.MISSING_USER_ID
            return
        }

        service.logger.log(
            Log.INFO, "BLE-unlock-peripheral", "Unlocking $readerSerial for $userId", service.logContext!!
        )

        // The tag is the phone public key, then the session keys, then the user id as 16
        // big-endian bytes. For example, 00000000-0000-0001-0000-000000000002 ends the tag with
        // 00…01 00…02.
        authTagsByAddress[device.address] = pubKeyBytes + sessionKeys + ByteBuffer.wrap(ByteArray(16))
            .order(ByteOrder.BIG_ENDIAN) // user id as 16 big-endian bytes
            .putLong(userIdAsUuid.mostSignificantBits)
            .putLong(userIdAsUuid.leastSignificantBits).array()
    }
}
