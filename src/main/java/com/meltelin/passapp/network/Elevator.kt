/*
 * Serializable elevator record whose floors are Door entries and whose device IO list is optional.
 */
package com.meltelin.passapp.network

import kotlinx.serialization.Serializable

/**
 * Defaulted fields buildingId and deviceIos may be missing from decoded input and become null.
 */
@Serializable
data class Elevator(
    val buildingId: String? = null,
    val elevatorId: String,
    val floors: List<Door>,
    val name: String,
    val organizationId: String,
    val deviceIos: List<DeviceIo>? = null
)
