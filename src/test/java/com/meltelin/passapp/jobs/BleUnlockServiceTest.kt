package com.meltelin.passapp.jobs

import android.Manifest
import android.bluetooth.BluetoothManager
import android.content.Context
import android.content.pm.PackageManager
import com.meltelin.MeltelinPass.R
import com.meltelin.passapp.PassActivity
import com.meltelin.passapp.ble.BleService
import com.meltelin.passapp.testing.ComposeDriver
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.AndroidKeyStoreStandIn
import stubs.BackendStandIn

/**
 * BLE unlock from the program's start (jobs 10 and 12): once alice has signed in with Bluetooth
 * allowed, BleServiceController registers her BLE public key at {organizationId}/keys and starts
 * BleService, which opens its GATT server on Robolectric's Bluetooth shadows.
 */
@RunWith(RobolectricTestRunner::class)
class BleUnlockServiceTest {

    @Test
    fun signingInRegistersTheBleKeyAndStartsTheService() {
        val app = RuntimeEnvironment.getApplication()
        AndroidKeyStoreStandIn.install()
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT,
            Manifest.permission.BLUETOOTH_ADVERTISE)
        // The phone: Bluetooth LE, switched on.
        shadowOf(app.packageManager).setSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE, true)
        shadowOf((app.getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager).adapter).setEnabled(true)
        val backend = BackendStandIn().start().pointAppHere()
        try {
            ComposeDriver.launch(PassActivity::class.java) { ui ->
                ui.type(app.getString(R.string.enter_email_input_hint), "alice@acme.example")
                ui.tap(app.getString(R.string.continue_button))
                ui.waitFor("the magic-link screen") { app.getString(R.string.magic_link_use_password_caption) in ui.visibleTexts() }
                ui.tap(app.getString(R.string.magic_link_use_password_caption))
                ui.waitFor("the password screen") { app.getString(R.string.log_in) in ui.visibleTexts() }
                ui.type(app.getString(R.string.enter_password_input_hint), "correct-horse-7")
                ui.tap(app.getString(R.string.log_in))
                ui.waitFor("the BLE key") { backend.keys.any { it.keyType.contains("BLE", ignoreCase = true) } }
                ui.waitFor("the BLE service") { shadowOf(app).peekNextStartedService()?.component?.className == BleService::class.java.name }
                // The system's part: create the started service; it opens its GATT server and advertises.
                val service = Robolectric.buildService(BleService::class.java, shadowOf(app).nextStartedService).create().startCommand(0, 1).get()
                ui.waitFor("the GATT server") { service.gattServer != null }
                assertFalse(shadowOf(service.gattServer).isClosed)
            }
        } finally {
            backend.close()
        }
    }
}
