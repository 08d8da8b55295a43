package com.meltelin.passapp.jobs

import android.Manifest
import android.bluetooth.BluetoothGattCharacteristic
import android.bluetooth.BluetoothManager
import app.ble2.UnlockErrorCode
import app.ble2.UnlockService
import java.nio.ByteBuffer
import java.security.SecureRandom
import java.util.UUID
import kotlinx.serialization.json.jsonObject
import org.bouncycastle.math.ec.rfc7748.X25519
import android.content.Context
import android.content.pm.PackageManager
import com.meltelin.MeltelinPass.R
import com.meltelin.passapp.PassActivity
import com.meltelin.passapp.ble.BleService
import com.meltelin.passapp.testing.ComposeDriver
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.AndroidKeyStoreStandIn
import stubs.BackendStandIn
import stubs.BackendState

/**
 * BLE unlock from the program's start (jobs 10 and 12): once alice has signed in with Bluetooth
 * allowed, BleServiceController registers her BLE public key at {organizationId}/keys and starts
 * BleService, which opens its GATT server on Robolectric's Bluetooth shadows and answers a reader's
 * unlock request.
 */
@RunWith(RobolectricTestRunner::class)
class BleUnlockServiceTest {
    private val ALICE = "6f1c1b8e-2a4d-4c3e-9a51-0d2f7b9c1e11"

    @Test
    fun signingInRegistersTheBleKeyAndStartsTheService() {
        val app = RuntimeEnvironment.getApplication()
        AndroidKeyStoreStandIn.install()
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT,
            Manifest.permission.BLUETOOTH_ADVERTISE)
        // The phone: Bluetooth LE, switched on.
        shadowOf(app.packageManager).setSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE, true)
        val adapter = (app.getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager).adapter
        shadowOf(adapter).setEnabled(true)
        // The stand-in's seed with alice's id in the backend's form, a UUID (the BLE answer carries it as one).
        val backend = BackendStandIn(BackendState.json.parseToJsonElement(BackendState.loadSeed().toString().replace("user-alice", ALICE)).jsonObject)
            .start().pointAppHere()
        try {
            ComposeDriver.launch(PassActivity::class.java) { ui ->
                ui.logInWithPassword("alice@acme.example", "correct-horse-7")
                ui.waitFor("the BLE key") { backend.keys.any { it.keyType.contains("BLE", ignoreCase = true) } }
                ui.waitFor("the BLE service") { shadowOf(app).peekNextStartedService()?.component?.className == BleService::class.java.name }
                // The system's part: create the started service; it opens its GATT server and advertises.
                val service = Robolectric.buildService(BleService::class.java, shadowOf(app).nextStartedService).create().startCommand(0, 1).get()
                ui.waitFor("the GATT server") { service.gattServer != null }
                assertFalse(shadowOf(service.gattServer).isClosed)
                // A reader's unlock request through the GATT server's shadow: its public key and
                // serial, then the read of the answer, which ends with alice's id.
                val gatt = shadowOf(service.gattServer)
                val reader = adapter.getRemoteDevice("00:11:22:33:44:66")
                val readerKey = ByteArray(32).also { X25519.generatePublicKey(ByteArray(32).also { k -> X25519.generatePrivateKey(SecureRandom(), k) }, 0, it, 0) }
                val write = BluetoothGattCharacteristic(UnlockService.WRITE_CHARACTERISTIC_UUID, BluetoothGattCharacteristic.PROPERTY_WRITE, 0)
                assertTrue(gatt.notifyOnCharacteristicWriteRequest(reader, 1, write, false, true, 0, readerKey + "TYL-0042".toByteArray()))
                gatt.gattServerCallback.onCharacteristicReadRequest(reader, 2, 0, BluetoothGattCharacteristic(UnlockService.READ_CHARACTERISTIC_UUID, 0, 0))
                val answer = ByteBuffer.wrap(gatt.responses.last().takeLast(16).toByteArray())
                assertEquals(UUID.fromString(ALICE), UUID(answer.long, answer.long))
            }
        } finally {
            backend.close()
        }
    }

    @Test
    fun aFailedRequestAnswersItsErrorNotTheFormerUnlock() {
        val app = RuntimeEnvironment.getApplication()
        AndroidKeyStoreStandIn.install()
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT,
            Manifest.permission.BLUETOOTH_ADVERTISE)
        shadowOf(app.packageManager).setSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE, true)
        val adapter = (app.getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager).adapter
        shadowOf(adapter).setEnabled(true)
        val controller = Robolectric.buildService(BleService::class.java).create().startCommand(0, 1)
        val service = controller.get()
        try {
            val until = System.currentTimeMillis() + 5000
            while (service.gattServer == null && System.currentTimeMillis() < until) { shadowOf(app.mainLooper).idle(); Thread.sleep(20) }
            service.serialToUserId["TYL-0042"] = ALICE
            val gatt = shadowOf(service.gattServer)
            val reader = adapter.getRemoteDevice("00:11:22:33:44:66")
            val write = BluetoothGattCharacteristic(UnlockService.WRITE_CHARACTERISTIC_UUID, BluetoothGattCharacteristic.PROPERTY_WRITE, 0)
            val read = BluetoothGattCharacteristic(UnlockService.READ_CHARACTERISTIC_UUID, 0, 0)
            // An unlock for alice, then a request too short to hold a key: its read answers its error.
            val readerKey = ByteArray(32).also { X25519.generatePublicKey(ByteArray(32).also { k -> X25519.generatePrivateKey(SecureRandom(), k) }, 0, it, 0) }
            gatt.notifyOnCharacteristicWriteRequest(reader, 1, write, false, true, 0, readerKey + "TYL-0042".toByteArray())
            gatt.gattServerCallback.onCharacteristicReadRequest(reader, 2, 0, read)
            assertTrue(gatt.responses.last().size > 16)
            gatt.notifyOnCharacteristicWriteRequest(reader, 3, write, false, true, 0, "TYL-0042".toByteArray())
            gatt.gattServerCallback.onCharacteristicReadRequest(reader, 4, 0, read)
            assertArrayEquals(byteArrayOf(UnlockErrorCode.REQUEST_VALUE_HAS_WRONG_SIZE.code.toByte()), gatt.responses.last())
        } finally {
            controller.destroy()
        }
    }
}
