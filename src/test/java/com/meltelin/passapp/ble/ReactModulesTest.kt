/*
 * Calls the React Native bridge modules BLEController and LocationManager directly, as a host
 * would. A ReactApplicationContext over the app hands out a proxy for any JavaScript module and
 * stores every call made on it in events, so the tests can compare the order of emitted event
 * names. The call helper gives each method a Promise that records how it was settled and returns
 * that one result, so resolved values and rejection codes compare with plain equality. Robolectric
 * shadows for the Bluetooth adapter and the package features are set before a module is made.
 */
package com.meltelin.passapp.ble

import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothManager
import android.content.Context
import android.content.pm.PackageManager
import android.util.Base64
import app.config2.ProvisioningBridge
import app.di.AppComponent
import app.sync3.BleNfcKeyManager
import com.facebook.react.bridge.JavaScriptModule
import com.facebook.react.bridge.Promise
import com.facebook.react.bridge.ReactApplicationContext
import com.meltelin.passapp.PassApplication
import com.meltelin.passapp.beacon.LocationManager
import java.lang.reflect.Proxy
import org.altbeacon.beacon.BeaconManager
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.AndroidKeyStoreStandIn

/**
 * The React Native bridge modules (job 14) as a React Native host uses them: each is made with a
 * ReactApplicationContext over the app and initialized, and its @ReactMethods are called with a promise
 * that records how it was settled. The JavaScript side, which the host provides, is a device event
 * emitter that records the events sent to it.
 */
@RunWith(RobolectricTestRunner::class)
class ReactModulesTest {
    /**
     * Robolectric creates the application that the manifest names; the cast fails if that is not
     * PassApplication.
     */
    private val app = RuntimeEnvironment.getApplication() as PassApplication
    /**
     * The name and payload of each event sent to the JavaScript side, in order, gathered over all
     * calls in one test.
     */
    private val events = mutableListOf<Pair<String, Any?>>()
    private val context = object : ReactApplicationContext(app) {
        // Every method of the proxy stores its first argument as the event name and its second as
        // the payload, then returns null, so an emit(name, data) call lands in events.
        override fun <T : JavaScriptModule> getJSModule(type: Class<T>): T =
            type.cast(Proxy.newProxyInstance(type.classLoader, arrayOf(type)) { _, _, args -> events += args[0] as String to args[1]; null })
    }

    /**
     * Returns the one settled value: a resolve gives its value, and any reject gives the text
     * "rejected" plus its code, message or exception. single() fails if the method settles twice,
     * or has not settled by the time it returns, so only methods that settle synchronously pass.
     */
    private fun call(method: (Promise) -> Unit): Any? {
        val settled = mutableListOf<Any?>()
        method(object : Promise {
            override fun resolve(value: Any?) { settled += value }
            override fun reject(code: String, message: String?) { settled += "rejected $code" }
            override fun reject(code: String, e: Throwable?) { settled += "rejected $code" }
            override fun reject(code: String, message: String?, e: Throwable?) { settled += "rejected $code" }
            override fun reject(message: String) { settled += "rejected $message" }
            override fun reject(e: Throwable) { settled += "rejected $e" }
        })
        return settled.single()
    }

    private val userId = "6f1c1b8e-2a4d-4c3e-9a51-0d2f7b9c1e11"

    @Test
    fun bleControllerStartsAndStopsTheServiceAndGivesTheKeyAndState() {
        AndroidKeyStoreStandIn.install()
        // The adapter reports itself enabled, which is the STATE_ON that the peripheral-state
        // event carries at the end.
        shadowOf((app.getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager).adapter).setEnabled(true)
        // initialize() is called before any @ReactMethod, as a host calls it after creating a
        // module.
        val module = BLEController(context).apply { initialize() }

        assertEquals(true, call { module.startBLEService(userId, it) })
        // The intent that the module passed to startService; nextStartedService also takes it off
        // the shadow's queue.
        val started = shadowOf(app).nextStartedService
        assertEquals(BleService::class.java.name, started.component?.className)
        assertEquals(userId, started.getStringExtra("userId"))
        // A method reference fits call here because stopBLEService takes only the promise.
        assertEquals(true, call(module::stopBLEService))
        assertEquals(BleService::class.java.name, shadowOf(app).nextStoppedService.component?.className)

        // The user's BLE unlock key, the one the app's key manager keeps (and answers readers with).
        val key = call { module.retrievePublicKey(userId, it) } as String
        // The app's own key manager, taken from the application's generated component.
        val keys = (app.generatedComponent() as AppComponent).bleNfcKeyManager.get() as BleNfcKeyManager
        // Same alias and user as the module's key. The bytes in sessionTokenStorage must equal the
        // key that the module returned, once decoded from Base64 with NO_WRAP.
        val kept = keys.loadOrCreateKeyPair("BLE_UNLOCK_ENCRYPTION_KEYS", userId) as ProvisioningBridge
        assertArrayEquals(kept.sessionTokenStorage as ByteArray, Base64.decode(key, Base64.NO_WRAP))

        assertEquals(true, call(module::checkPeripheralState))
        // The events of the whole test: two bleLog events, then blePeripheralState as the last
        // one.
        assertEquals(listOf("bleLog", "bleLog", "blePeripheralState"), events.map { it.first })
        // The payload of blePeripheralState is the adapter state set at the start.
        assertEquals(BluetoothAdapter.STATE_ON, events.last().second)
    }

    @Test
    fun locationManagerMonitorsAndRangesBeacons() {
        // With BLE declared as a system feature, isMonitoringAvailable resolves true.
        shadowOf(app.packageManager).setSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE, true)
        val module = LocationManager(context).apply { initialize() }
        // A well-formed UUID; the last test shows that a malformed one is rejected.
        val uuid = "2f234454-cf6d-4a0f-adf2-f4911ba9ffa6"

        assertEquals(true, call(module::isMonitoringAvailable))
        // The monitoring state flips with each start and stop for the same UUID and identifier.
        assertEquals(false, call(module::isMonitoringForBeacons))
        assertEquals(true, call { module.startMonitoringForBeacons(uuid, "door-7", it) })
        assertEquals(true, call(module::isMonitoringForBeacons))
        assertEquals(true, call { module.stopMonitoringForBeacons(uuid, "door-7", it) })
        assertEquals(false, call(module::isMonitoringForBeacons))
        assertEquals(true, call { module.startRangingForBeacons(uuid, it) })
        // BeaconManager keeps one instance per application, so the test reads the region that the
        // module registered; its first identifier is the UUID.
        assertEquals(uuid, BeaconManager.getInstanceForApplication(app).rangedRegions.single().id1.toString())
        assertEquals(true, call { module.stopRangingForBeacons(uuid, it) })
        // Stopping removes the ranged region again.
        assertTrue(BeaconManager.getInstanceForApplication(app).rangedRegions.isEmpty())
        // The monitoring listener logs the region's state when monitoring starts; ranging logs its start.
        assertEquals(listOf("log", "didStartMonitoring", "log"), events.map { it.first })
    }

    @Test
    fun locationManagerRejectsAMalformedUuid() {
        shadowOf(app.packageManager).setSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE, true)
        val module = LocationManager(context).apply { initialize() }

        // A string that is not a UUID makes both starts reject with their own code instead of
        // resolving.
        assertEquals("rejected ERR_BEACON_MONITORING_FAILED_TO_START", call { module.startMonitoringForBeacons("door-7-uuid", "door-7", it) })
        assertEquals("rejected ERR_BEACON_RANGING_FAILED_TO_START", call { module.startRangingForBeacons("door-7-uuid", it) })
    }
}
