/*
 * Serializable request for the media keys of several cameras between a start and an end value.
 */
package com.meltelin.android.library.e2ee.api

import com.meltelin.android.library.common.models.CameraId
import kotlinx.serialization.Serializable

/**
 * Callers give cameras and range; local defaults to "0" and resolutions to both low and high.
 */
@Serializable
internal data class GetMediaKeysRequest(
    val cameraIds: List<CameraId>,
    val start: Long,
    val end: Long,
    val local: String = "0",
    val resolutions: List<String> = listOf("low", "high")
)
