package com.meltelin.passapp.jobs

import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothManager
import android.content.Intent
import android.content.pm.PackageManager
import androidx.lifecycle.ViewModelStore
import androidx.test.runner.lifecycle.ActivityLifecycleMonitorRegistry
import androidx.test.runner.lifecycle.Stage
import app.accesspoints.BuildingViewModel
import app.di.AppComponent
import app.sync3.BeaconScanner
import com.meltelin.passapp.PassActivity
import com.meltelin.passapp.PassApplication
import com.meltelin.passapp.testing.ComposeDriver
import org.altbeacon.beacon.Beacon
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubs.BackendStandIn

/**
 * Nearby doors (job 13) from the program's start, on a phone with Bluetooth LE and Bluetooth on:
 * alice signs in and the doors view model's scan conditions (acme's BLE unlock) start the beacon
 * ranging on BeaconScanner.region. A beacon the library ranges there marks the doors carrying its
 * numbers as nearby (the synced doors carry 0 and 0: the door mapping has no beacon numbers);
 * Bluetooth turned off stops the ranging and clears them.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = PHONE)
class NearbyDoorsTest {

    @Test
    fun aRangedBeaconMarksItsDoorsNearbyUntilBluetoothGoesOff() {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app.packageManager).setSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE, true)
        val adapter = app.getSystemService(BluetoothManager::class.java)!!.adapter
        shadowOf(adapter).setEnabled(true)
        val backend = BackendStandIn().start().pointAppHere()
        try {
            ComposeDriver.launch(PassActivity::class.java) { ui ->
                signInToTheDoors(ui)
                val scanner = ((app as PassApplication).generatedComponent() as AppComponent).deepLinkRouter.get() as BeaconScanner
                ui.waitFor("the ranging") { BeaconScanner.region in scanner.beaconManager.rangedRegions }
                val doors = doorsViewModels()
                // As the library hands over a ranging cycle's beacons: on the main thread, to the region's view model.
                scanner.regionViewModel.rangedBeacons.value = listOf(beacon(7, 9))
                ui.waitFor("the ranged beacon") { scanner.presence.value == listOf(Pair(7, 9)) }
                ui.settle()
                assertEquals(emptyList<String>(), doors.flatMap { it.nearbyAccessPointIds })
                scanner.regionViewModel.rangedBeacons.value = listOf(beacon(0, 0))
                ui.waitFor("the nearby doors") { doors.all { it.nearbyAccessPointIds.size == 5 } }
                assertEquals(true, doors.all { "door-hq-main" in it.nearbyAccessPointIds })

                shadowOf(adapter).setEnabled(false)
                app.sendBroadcast(Intent(BluetoothAdapter.ACTION_STATE_CHANGED).putExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.STATE_OFF))
                ui.waitFor("the ranging stopped") { scanner.beaconManager.rangedRegions.isEmpty() }
                ui.waitFor("no nearby doors") { doors.all { it.nearbyAccessPointIds.isEmpty() } }
            }
        } finally {
            backend.close()
        }
    }

    private fun beacon(major: Int, minor: Int): Beacon =
        Beacon.Builder().setId1(BeaconScanner.region.id1.toString()).setId2("$major").setId3("$minor").build()

    /**
     * The doors tabs' view models, as their navigation entries keep them (a NavControllerViewModel's
     * stores; the tabs' graph is nested in the root's products entry). After the sign-in the root's back
     * stack holds the products entry twice, so there are two.
     */
    private fun doorsViewModels(): List<BuildingViewModel> {
        val activity = ActivityLifecycleMonitorRegistry.getInstance().getActivitiesInStage(Stage.RESUMED).single() as PassActivity
        fun viewModels(store: ViewModelStore): List<Any?> = store.keys().map { store[it] }.flatMap { model ->
            if (model?.javaClass?.name != "androidx.navigation.NavControllerViewModel") listOf(model) else {
                val stores = model.javaClass.getDeclaredField("viewModelStores").apply { isAccessible = true }
                @Suppress("UNCHECKED_CAST")
                (stores.get(model) as Map<String, ViewModelStore>).values.flatMap(::viewModels)
            }
        }
        return viewModels(activity.viewModelStore).filterIsInstance<BuildingViewModel>()
    }
}
