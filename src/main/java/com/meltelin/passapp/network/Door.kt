package com.meltelin.passapp.network

import kotlinx.serialization.Serializable

/**
 * Represents a door.
 */
@Serializable
data class Door(
    val accessControllerId: String? = null,
    val doorId: String,
    val doorIndex: Int? = null,
    val floorId: String? = null,
    val name: String,
    val defaultDisplayImage: String? = null,
    val deviceIos: List<DeviceIo>? = null,
    val readerPeripherals: List<ReaderPeripheral>? = null
)
