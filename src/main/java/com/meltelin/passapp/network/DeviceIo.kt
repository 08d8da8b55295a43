/*
 * Holds optional IO metadata and device configs; missing fields decode as null.
 */
package com.meltelin.passapp.network

import kotlinx.serialization.Serializable

@Serializable
data class DeviceIo(
    val ioMetadata: IoMetadata? = null,
    val configs: DeviceIoConfigs? = null
)
