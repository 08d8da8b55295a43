/*
 * Deserializes a response whose JSON key "unlockables" fills accessPoints, alongside the user
 * schedules list.
 */
package com.meltelin.passapp.network

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class GetAccessPointsResponse(
    @SerialName("unlockables") val accessPoints: AccessPoints,
    val userSchedules: List<UserSchedule>
)
