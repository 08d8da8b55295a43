package com.meltelin.passapp.ble

import android.bluetooth.BluetoothManager
import com.facebook.react.bridge.ReactContext
import com.facebook.react.bridge.WritableNativeMap
import com.facebook.react.modules.core.DeviceEventManagerModule

/**
 * BLEController's JavaScript events, sent through React Native's device event emitter. Each is named
 * after the broadcast it passes on ("meltelin_pass_ble_start_failure" is "bleStartFailure"); the
 * adapter's state, which comes from the system's broadcast, is "blePeripheralState".
 */
object BleEventEmitter {
    /** The adapter's state (a BluetoothAdapter.STATE_* value), null on a phone without Bluetooth. */
    fun emitPeripheralState(context: ReactContext, manager: BluetoothManager) =
        emit(context, "blePeripheralState", manager.adapter?.state)

    fun emitAdvertisingState(context: ReactContext, isAdvertising: Boolean) =
        emit(context, "bleAdvertising", isAdvertising)

    fun emitReaderSerial(context: ReactContext, readerSerial: String) = emit(context, "bleReaderSerial", readerSerial)

    fun emitLog(context: ReactContext, level: String, message: String) =
        emit(context, "bleLog", WritableNativeMap().apply {
            putString("logLevel", level)
            putString("message", message)
        })

    fun emitEventWithCode(context: ReactContext, name: String, code: Int) = emit(context, name, code)

    private fun emit(context: ReactContext, name: String, data: Any?) =
        context.getJSModule(DeviceEventManagerModule.RCTDeviceEventEmitter::class.java).emit(name, data)
}
