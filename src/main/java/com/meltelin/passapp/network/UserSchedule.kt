/*
 * Serializable door schedule: a door ID, start and end date-times kept as strings, and its events.
 */
package com.meltelin.passapp.network

import kotlinx.serialization.Serializable

@Serializable
data class UserSchedule(
    val doorId: String,
    val startDateTime: String,
    val endDateTime: String,
    val events: List<Event>
)
