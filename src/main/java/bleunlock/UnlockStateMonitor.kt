package bleunlock

import android.util.Log
import ble.BleLogger

/**
 * Watches the unlock state of the doors for the BLE service (its other name was the web socket's
 * door-events subscribe use case). BleService launches start() once per start command.
 */
class UnlockStateMonitor(private val logger: BleLogger) {
    fun start() {
        logger.log(Log.INFO, "BLE-unlock", "Subscribing to door events", emptyMap<String, Any?>())
    }
}
