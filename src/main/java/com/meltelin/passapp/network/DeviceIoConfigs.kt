/*
 * Maps snake_case serial keys to nullable hub, lock and wireless lock identifiers; any missing key
 * stays null.
 */
package com.meltelin.passapp.network

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class DeviceIoConfigs(
    @SerialName("hub_serial") val hubSerial: String? = null,
    @SerialName("lock_serial") val lockSerial: String? = null,
    @SerialName("wireless_lock_id") val wirelessLockId: String? = null
)
