/*
 * Serializable location with optional angle, label and coordinates; every field may be null.
 */
package com.meltelin.android.library.camera.common.models

import kotlinx.serialization.Serializable

@Serializable
data class LocationNetworkModel(
    val angle: Double?,
    val label: String?,
    val latitude: Double?,
    val longitude: Double?,
)
