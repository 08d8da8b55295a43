/*
 * Builds the body for setting a camera's label and map position, with an angle that defaults to
 * zero.
 */
package com.meltelin.android.library.camera.network.requests

import com.meltelin.android.library.common.models.CameraId
import com.meltelin.android.library.common.models.Latitude
import com.meltelin.android.library.common.models.Longitude
import kotlinx.serialization.EncodeDefault
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.Serializable

class CameraSetLocationRequest {

    /**
     * The opt-in is required because EncodeDefault belongs to the experimental serialization API.
     */
    @OptIn(ExperimentalSerializationApi::class)
    @Serializable
    data class Body(
        val cameraId: CameraId,
        val label: String,
        val latitude: Latitude,
        val longitude: Longitude,
        // Always sent, even when left at the default
        @EncodeDefault val angle: Int = 0
    )
}
