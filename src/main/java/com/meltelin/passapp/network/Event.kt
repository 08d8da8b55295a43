/*
 * Holds a door permission state with its start and end times, all as raw strings.
 */
package com.meltelin.passapp.network

import kotlinx.serialization.Serializable

@Serializable
data class Event(
    val doorPermissionState: String,
    val endDateTime: String,
    val startDateTime: String,
)
