/*
 * Bridges AltBeacon region monitoring and ranging into React Native. JavaScript calls the
 * promise-based methods here, and beacon callbacks come back as events sent through
 * BeaconEventEmitter. initialize registers a beacon layout and binds the shared BeaconManager with
 * this module as consumer. The library binds its service through bindService, which goes via the
 * current activity, and on connect onBeaconServiceConnect installs the two inner listeners. Start
 * and stop calls build regions from a UUID string with regionForUUID, so a stop must repeat the
 * values of its start.
 */
package com.meltelin.passapp.beacon

import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.os.RemoteException
import com.facebook.react.bridge.Promise
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.bridge.ReactContextBaseJavaModule
import com.facebook.react.bridge.ReactMethod
import com.facebook.react.bridge.WritableNativeMap
import org.altbeacon.beacon.Beacon
import org.altbeacon.beacon.BeaconConsumer
import org.altbeacon.beacon.BeaconManager
import org.altbeacon.beacon.BeaconParser
import org.altbeacon.beacon.Identifier
import org.altbeacon.beacon.MonitorNotifier
import org.altbeacon.beacon.RangeNotifier
import org.altbeacon.beacon.Region
import org.altbeacon.bluetooth.BluetoothMedic

class LocationManager(private val reactContext: ReactApplicationContext) : ReactContextBaseJavaModule(reactContext), BeaconConsumer {

  /**
   * Obtained per application, so monitored regions and notifiers on it are shared with any other
   * user of the same manager.
   */
  private val beaconManager: BeaconManager = BeaconManager.getInstanceForApplication(reactContext)

  override fun getApplicationContext(): Context = reactContext

  // Binds through the current activity; returns false when there is none
  override fun bindService(intent: Intent?, connection: ServiceConnection?, mode: Int): Boolean {
    if (intent == null) {
      return false
    }
    if (connection == null) {
      return false
    }
    val activity = currentActivity ?: return false
    activity.bindService(intent, connection, mode)
    return true
  }

  override fun unbindService(connection: ServiceConnection?) {
    if (connection == null) {
      return
    }
    currentActivity?.unbindService(connection)
  }

  override fun getName(): String = NAME

  override fun onBeaconServiceConnect() {
    // Clearing both notifier lists first keeps a repeated connect from stacking listeners, which
    // would send every range and region event more than once.
    beaconManager.removeAllRangeNotifiers()
    beaconManager.removeAllMonitorNotifiers()
    beaconManager.addRangeNotifier(RangingListener())
    beaconManager.addMonitorNotifier(MonitoringListener())
  }

  override fun initialize() {
    super.initialize()
    // The parser is added before bind so beacons in this layout are decoded once the service
    // connects.
    beaconManager.beaconParsers.add(BeaconParser().setBeaconLayout("m:2-3=0215,i:4-19,i:20-21,i:22-23,p:24-24"))
    beaconManager.bind(this)
  }

  /**
   * Any exception thrown by the library's check becomes false.
   */
  private fun checkAvailability() : Boolean {
    return try {
      beaconManager.checkAvailability()
      true
    } catch (err: Exception) {
      false
    }
  }

  @ReactMethod
  fun isMonitoringAvailable(promise: Promise) {
    promise.resolve(checkAvailability())
  }

  @ReactMethod
  fun isMonitoringForBeacons(promise: Promise) {
    // True when the shared manager has at least one monitored region, whoever started it.
    promise.resolve(beaconManager.monitoredRegions.isNotEmpty())
  }

  @ReactMethod
  fun isRangingAvailable(promise: Promise) {
    promise.resolve(checkAvailability())
  }

  @ReactMethod
  fun runBluetoothMedic(promise: Promise) {
    try {
      BeaconEventEmitter.log(reactContext, "log", "running Bluetooth Medic...")
      val medic = BluetoothMedic.getInstance()
      medic.enablePowerCycleOnFailures(reactContext)

      // A failed transmitter test becomes a didDiagnoseBleIssue event, not a rejection; the
      // promise still resolves true.
      if (medic.runTransmitterTest(reactContext)) {
        BeaconEventEmitter.log(reactContext, "log", "Bluetooth Medic: transmitter test succeeded")
      } else {
        BeaconEventEmitter.emit(reactContext, "didDiagnoseBleIssue", "transmitter")
      }

      promise.resolve(true)
    } catch (err: Error) {
      BeaconEventEmitter.log(reactContext, "error", "failed to run Bluetooth Medic $err")
      promise.reject("ERR_BLE_UNKNOWN", err.message)
    }
  }

  @ReactMethod
  @Throws(RemoteException::class)
  fun startMonitoringForBeacons(uuidString: String, identifier: String, promise: Promise) {
    try {
      // Identifier.parse throws on a malformed UUID string, and the catch turns that into a
      // rejected promise.
      beaconManager.startMonitoringBeaconsInRegion(regionForUUID(uuidString, identifier))

      // Sent only after the library accepted the region, with the same UUID string and identifier
      // the caller passed.
      BeaconEventEmitter.emit(reactContext, "didStartMonitoring", BeaconEventEmitter.regionMap(uuidString, identifier))

      promise.resolve(true)
    } catch (err: Throwable) {
      BeaconEventEmitter.log(reactContext, "error", "failed to start monitoring for beacons $err")
      promise.reject("ERR_BEACON_MONITORING_FAILED_TO_START", err.message)
    }
  }

  @ReactMethod
  @Throws(RemoteException::class)
  fun startRangingForBeacons(uuidString: String, promise: Promise) {
    BeaconEventEmitter.log(reactContext, "log", "startRangingForBeacons: $uuidString")
    try {
      // Without an identifier the region gets the default unique id, and stopRangingForBeacons
      // rebuilds it the same way: a UUID u becomes Region("com.meltelin.reader", u, null, null) in
      // both.
      val region = regionForUUID(uuidString)
      beaconManager.startRangingBeaconsInRegion(region)
      promise.resolve(true)
    } catch (err: Throwable) {
      BeaconEventEmitter.log(reactContext, "error", "failed to start ranging for beacons $err")
      promise.reject("ERR_BEACON_RANGING_FAILED_TO_START", err.message)
    }
  }

  @ReactMethod
  @Throws(RemoteException::class)
  fun stopMonitoringForBeacons(uuidString: String, identifier: String, promise: Promise) {
    try {
      // Callers pass the same UUID and identifier as to startMonitoringForBeacons so the rebuilt
      // region matches the monitored one.
      beaconManager.stopMonitoringBeaconsInRegion(regionForUUID(uuidString, identifier))
      promise.resolve(true)
    } catch (err: Throwable) {
      BeaconEventEmitter.log(reactContext, "error", "failed to stop ranging for beacons $err")
      promise.reject("ERR_BEACON_MONITORING_FAILED_TO_STOP", err.message)
    }
  }

  @ReactMethod
  @Throws(RemoteException::class)
  fun stopRangingForBeacons(uuidString: String, promise: Promise) {
    try {
      beaconManager.stopRangingBeaconsInRegion(regionForUUID(uuidString))
      promise.resolve(true)
    } catch (err: Throwable) {
      BeaconEventEmitter.log(reactContext, "error", "failed to stop ranging for beacons $err")
      promise.reject("ERR_BEACON_RANGING_FAILED_TO_STOP", err.message)
    }
  }

  /**
   * Major and minor are left null, so the region matches every beacon with this UUID whatever
   * those two values are.
   */
  private fun regionForUUID(uuidString: String, identifier: String = "com.meltelin.reader"): Region {
    return Region(identifier, Identifier.parse(uuidString), null, null)
  }

  companion object {
    const val NAME = "LocationManager"
  }

  // Monitoring ----------------------

  inner class MonitoringListener : MonitorNotifier {
    override fun didEnterRegion(region: Region?) {
      // A null region becomes the text "null" in the UUID field through string interpolation,
      // while the unique id is passed on as null.
      BeaconEventEmitter.emit(reactContext, "didEnterRegion", BeaconEventEmitter.regionMap("${region?.id1}", region?.uniqueId))
    }

    override fun didDetermineStateForRegion(state: Int, region: Region?) {
      // Only logged, never forwarded as an event; any state other than 1 is logged as not inside.
      BeaconEventEmitter.log(reactContext, "log",  "didDetermineStateForRegion, inside: ${state == 1}")
    }

    override fun didExitRegion(region: Region?) {
      BeaconEventEmitter.emit(reactContext, "didExitRegion", BeaconEventEmitter.regionMap("${region?.id1}", region?.uniqueId))
    }
  }

  // Ranging ----------------------
  inner class RangingListener : RangeNotifier {
    override fun didRangeBeaconsInRegion(beacons: MutableCollection<Beacon>?, region: Region?) {
      
      // A null collection counts as empty; otherwise each beacon in the callback becomes its own
      // didRangeBeacon event.
      for (beacon in beacons.orEmpty()) {
        val map = WritableNativeMap().apply { 
          // Identifiers are sent as strings, so major and minor reach JavaScript as text, not
          // numbers.
          putString("uuid", beacon.id1.toString())
          putString("major", beacon.id2.toString())
          putString("minor", beacon.id3.toString())
          putString("proximity", BeaconEventEmitter.proximityOf(beacon.rssi))
          putInt("rssi", beacon.rssi)
        }
        BeaconEventEmitter.emit(reactContext, "didRangeBeacon", map)
      }
    }
  }
}
