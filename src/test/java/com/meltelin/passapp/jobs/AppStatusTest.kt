/*
 * Sets up Robolectric shadows for a phone with every checked permission granted, GPS on and
 * Bluetooth off, then drives the app from the profile to the status screen. The visible texts must
 * show the Bluetooth card but no location or microphone card. Picking an issue and sending must
 * deliver one report whose body carries the issue and the check results.
 */
package com.meltelin.passapp.jobs

import android.Manifest
import android.bluetooth.BluetoothManager
import android.content.Context
import android.location.LocationManager
import com.meltelin.MeltelinPass.R
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * App status (job 39) from the start: with Bluetooth off on a phone where every permission
 * is granted and location is on, the troubleshooting checks show the Bluetooth card alone; the
 * chosen issue is sent to the stand-in with the checks' results.
 */
@RunWith(RobolectricTestRunner::class)
class AppStatusTest {

    @Test
    fun theChecksShowWhatIsOffAndTheReportIsSent() {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT,
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.RECORD_AUDIO)
        // This is the only condition left off, so the Bluetooth card should be the one card shown.
        shadowOf((app.getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager).adapter).setEnabled(false)
        shadowOf(app.getSystemService(Context.LOCATION_SERVICE) as LocationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        fromTheProfile { ui, backend ->
            ui.tap(app.getString(R.string.app_status_screen_title))
            ui.waitFor("the Bluetooth card") { app.getString(R.string.phone_settings_bluetooth_title) in ui.visibleTexts() }
            // One snapshot serves both checks and is printed as the failure message.
            val texts = ui.visibleTexts()
            assertFalse(texts.toString(), app.getString(R.string.phone_settings_location_service_title) in texts)
            assertFalse(texts.toString(), app.getString(R.string.app_permission_mic_title) in texts)

            ui.tap(app.getString(R.string.bluetooth_unlock_is_slow_app_issue))
            ui.tap(app.getString(R.string.send_report))
            // The report reaches the backend asynchronously, and single() below also fails if more
            // than one was sent.
            ui.waitFor("the report") { backend.reports.size == 1 }
            val body = backend.reports.single().body.toString()
            assertTrue(body, "Bluetooth unlock is slow" in body && "bluetoothOff=true" in body && "microphonePermissionMissing=false" in body)
        }
    }
}
