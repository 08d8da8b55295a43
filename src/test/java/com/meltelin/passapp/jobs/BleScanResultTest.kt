/*
 * Sends an explicit broadcast with one ScanResult to BlePendingIntentScanResultBroadcastReceiver,
 * as the system would. It then polls the shadow's recorded broadcasts for one with the same action
 * but no component, and checks that its ScanResult keeps the device address.
 */
package com.meltelin.passapp.jobs

import android.bluetooth.BluetoothManager
import android.bluetooth.le.BluetoothLeScanner
import android.bluetooth.le.ScanResult
import android.content.Context
import android.content.Intent
import com.meltelin.passapp.ble.central.BlePendingIntentScanResultBroadcastReceiver
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import scan.Entry

/**
 * The background scan's results (job 11): the system delivers them to
 * BlePendingIntentScanResultBroadcastReceiver, which passes them on inside the app under the action
 * the unlock central's receiver listens for.
 */
@RunWith(RobolectricTestRunner::class)
class BleScanResultTest {

    @Test
    fun aDeliveredScanResultIsPassedOnToTheCentral() {
        val app = RuntimeEnvironment.getApplication()
        val adapter = (app.getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager).adapter
        // Only the device address is checked later; the other constructor arguments just fill in a
        // valid result.
        val result = ScanResult(adapter.getRemoteDevice("00:11:22:33:44:55"), 0, 1, 1, 0, 0, -60, 0, null, 1L)
        app.sendBroadcast(Intent(Entry.ACTION).setClass(app, BlePendingIntentScanResultBroadcastReceiver::class.java)
            .putParcelableArrayListExtra(BluetoothLeScanner.EXTRA_LIST_SCAN_RESULT, arrayListOf(result)))
        shadowOf(app.mainLooper).idle()
        val until = System.currentTimeMillis() + 5000
        // Both intents share Entry.ACTION, so the forwarded one is told from the test's own by
        // having no component.
        fun passedOn() = shadowOf(app).broadcastIntents.firstOrNull { it.component == null && it.action == Entry.ACTION }
        // Polls every 20 ms for up to 5 s; on timeout passedOn() stays null and the !! below fails
        // the test.
        while (passedOn() == null && System.currentTimeMillis() < until) Thread.sleep(20)
        // The forwarded list is read under the key Entry.ACTION, not EXTRA_LIST_SCAN_RESULT.
        val results = passedOn()!!.getParcelableArrayListExtra(Entry.ACTION, ScanResult::class.java)
        assertEquals("00:11:22:33:44:55", results!!.single().device.address)
    }
}
