package com.meltelin.passapp.beacon

import com.facebook.react.bridge.ReactContext
import com.facebook.react.bridge.WritableNativeMap
import com.facebook.react.modules.core.DeviceEventManagerModule

/**
 * LocationManager's JavaScript events, sent through React Native's device event emitter under the
 * names its callers give; log lines are "log" events.
 */
object BeaconEventEmitter {
    fun emit(context: ReactContext, name: String, data: Any?) =
        context.getJSModule(DeviceEventManagerModule.RCTDeviceEventEmitter::class.java).emit(name, data)

    fun log(context: ReactContext, level: String, message: String) =
        emit(context, "log", WritableNativeMap().apply {
            putString("logLevel", level)
            putString("message", message)
        })

    fun regionMap(uuid: String, identifier: String?) = WritableNativeMap().apply {
        putString("uuid", uuid)
        putString("identifier", identifier)
    }

    /** iBeacon's proximity names by signal strength; 0 is no reading. */
    fun proximityOf(rssi: Int): String = when {
        rssi == 0 -> "unknown"
        rssi >= -55 -> "immediate"
        rssi >= -75 -> "near"
        else -> "far"
    }
}
