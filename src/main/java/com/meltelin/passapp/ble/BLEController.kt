/*
 * Exposes a Bluetooth LE service to React Native and relays broadcasts about it back as JavaScript
 * events via BleEventEmitter. startBLEService and stopBLEService start and stop BleService through
 * intents, passing the user id as an extra. initialize registers five broadcast receivers on the
 * current activity: one for the system adapter state and four for app actions carrying advertising
 * state, reader serial, log lines and start failures. onCatalystInstanceDestroy unregisters them
 * from that same activity.
 */
package com.meltelin.passapp.ble

import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import com.facebook.react.bridge.Promise
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.bridge.ReactContextBaseJavaModule
import com.facebook.react.bridge.ReactMethod
import java.io.IOException

class BLEController(private val reactContext: ReactApplicationContext) :
    ReactContextBaseJavaModule(reactContext) {
    /**
     * The !! makes module construction throw if the system returns no Bluetooth service.
     */
    private val bluetoothManager: BluetoothManager =
        reactContext.getSystemService(BluetoothManager::class.java)!!

    /**
     * Remembers where the receivers were registered so teardown unregisters from the same context;
     * it stays null when initialize found no activity, and teardown then skips unregistering.
     */
    private var registeredActivity: Context? = null

    private val peripheralStateReceiver =
        object : BroadcastReceiver() {
            override fun onReceive(
                context: Context,
                intent: Intent,
            ) {
                // The intent is ignored and the state is read again from the manager, the same as
                // checkPeripheralState.
                BleEventEmitter.emitPeripheralState(reactContext, bluetoothManager)
            }
        }

    private val peripheralAdvertisingReceiver =
        object : BroadcastReceiver() {
            override fun onReceive(
                context: Context,
                intent: Intent,
            ) {
                // A broadcast without the extra is reported as not advertising.
                val isAdvertising = intent.getBooleanExtra("isAdvertising", false)

                BleEventEmitter.emitAdvertisingState(reactContext, isAdvertising)
            }
        }

    private val readerSerialReceiver =
        object : BroadcastReceiver() {
            override fun onReceive(
                context: Context,
                intent: Intent,
            ) {
                // Broadcasts without a serial are dropped.
                val readerSerial = intent.getStringExtra("readerSerial") ?: return
                BleEventEmitter.emitReaderSerial(reactContext, readerSerial)
            }
        }

    private val bleLogReceiver =
        object : BroadcastReceiver() {
            override fun onReceive(
                context: Context,
                intent: Intent,
            ) {
                val message = intent.getStringExtra("message") ?: return
                // A message without a level goes out at the log level; one without a message is
                // dropped.
                val level = intent.getStringExtra("logLevel") ?: "log"

                BleEventEmitter.emitLog(reactContext, level, message)
            }
        }

    private val bleStartFailureReceiver =
        object : BroadcastReceiver() {
            override fun onReceive(
                context: Context,
                intent: Intent,
            ) {
                // A broadcast without an error code is emitted with -1.
                val errorCode = intent.getIntExtra("errorCode", -1)
                BleEventEmitter.emitEventWithCode(reactContext, "bleStartFailure", errorCode)
            }
        }

    override fun initialize() {
        super.initialize()
        currentActivity?.let { activity ->
            registeredActivity = activity
            // Adapter state changes are a system broadcast, so this one is registered without the
            // not-exported flag that registerAppReceiver adds.
            activity.registerReceiver(
                peripheralStateReceiver,
                IntentFilter(BluetoothAdapter.ACTION_STATE_CHANGED),
            )

            registerAppReceiver(
                activity,
                peripheralAdvertisingReceiver,
                IntentFilter("meltelin_pass_ble_advertising"),
            )

            registerAppReceiver(activity, readerSerialReceiver, IntentFilter("meltelin_pass_ble_reader_serial"))

            registerAppReceiver(activity, bleLogReceiver, IntentFilter("meltelin_pass_ble_log"))

            registerAppReceiver(activity, bleStartFailureReceiver, IntentFilter("meltelin_pass_ble_start_failure"))
        }
    }

    override fun onCatalystInstanceDestroy() {
        // Unregistering a receiver that was never registered would throw, so this relies on
        // initialize having registered all five on this activity.
        registeredActivity?.let { activity ->
            activity.unregisterReceiver(peripheralStateReceiver)
            activity.unregisterReceiver(peripheralAdvertisingReceiver)
            activity.unregisterReceiver(readerSerialReceiver)
            activity.unregisterReceiver(bleLogReceiver)
            activity.unregisterReceiver(bleStartFailureReceiver)
        }
        registeredActivity = null
        super.onCatalystInstanceDestroy()
    }

    private fun registerAppReceiver(
        context: Context,
        receiver: BroadcastReceiver,
        filter: IntentFilter,
    ) {
        // From API 33 a receiver for non-system broadcasts needs an export flag;
        // RECEIVER_NOT_EXPORTED limits these actions to broadcasts from this app.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            context.registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED)
        } else {
            context.registerReceiver(receiver, filter)
        }
    }

    @ReactMethod
    fun checkPeripheralState(promise: Promise) {
        // The state arrives as an event; the promise value is always true.
        BleEventEmitter.emitPeripheralState(reactContext, bluetoothManager)
        promise.resolve(true)
    }

    @ReactMethod
    @Throws(IOException::class)
    fun retrievePublicKey(
        userId: String,
        promise: Promise,
    ) {
        val provider = EncryptionKeyProvider(reactContext)
        val key = provider.publicKeyFor(userId = userId)
        // also resolves with the key and returns it, so the elvis below rejects only when no key
        // was found and exactly one of the two runs.
        val base64Key = key?.also { promise.resolve(it) }

        base64Key ?: promise.reject("ERR_KEY_NOT_AVAILABLE", "failed to retrieve public key")
    }

    @ReactMethod
    fun startBLEService(
        userId: String,
        promise: Promise,
    ) {
        BleEventEmitter.emitLog(reactContext, "log", "Starting BLE Service...")

        val intent =
            Intent(reactContext, BleService::class.java).apply {
                putExtra("userId", userId)
            }

        // Resolves once the start request is sent, not when the service is running.
        reactContext.startService(intent)

        promise.resolve(true)
    }

    @ReactMethod
    fun stopBLEService(promise: Promise) {
        BleEventEmitter.emitLog(reactContext, "log", "Stopping BLE Service...")

        val intent = Intent(reactContext, BleService::class.java)

        reactContext.stopService(intent)
        promise.resolve(true)
    }

    override fun getName(): String = NAME

    companion object {
        const val NAME = "BLEController"
    }
}
