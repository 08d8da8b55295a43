/*
 * Serializable labelled point: a text label with Latitude and Longitude values.
 */
package com.meltelin.android.library.common.models

import kotlinx.serialization.Serializable

@Serializable
data class Location(
    val label: String,
    val latitude: Latitude,
    val longitude: Longitude,
) {
    companion object
}
