/*
 * Holds a battery reading as a device status; either field may be null.
 */
package battery

import uc.DeviceStatus

data class BatteryInfo(val batteryLevel: Float?, val lowPowerMode: Boolean?) :
    DeviceStatus
