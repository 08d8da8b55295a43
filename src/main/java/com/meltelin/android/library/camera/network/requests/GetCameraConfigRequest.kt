/*
 * Defines the serializable shapes for fetching camera configuration. A Body pairs camera ids with
 * the requested configuration keys. The reply is read as a per-camera map from each key to its
 * value, typed as either String or Boolean.
 */
package com.meltelin.android.library.camera.network.requests

import com.meltelin.android.library.camera.network.models.CameraIds
import com.meltelin.android.library.common.models.CameraConfiguration
import com.meltelin.android.library.common.models.CameraId
import kotlin.jvm.JvmInline
import kotlinx.serialization.Serializable

class GetCameraConfigRequest {

    @Serializable
    data class Body(
        val cameraIds: CameraIds,
        val parameters: Parameters
    )

    @Serializable
    @JvmInline
    value class Parameters(val value: List<CameraConfiguration>) {
        /**
         * Wraps a single configuration key as a one-element list.
         */
        constructor(cameraConfiguration: CameraConfiguration) : this(listOf(cameraConfiguration))
    }

    @Serializable
    @JvmInline
    value class StringResponse(val value: Map<CameraId, Map<CameraConfiguration, String>>)

    @Serializable
    @JvmInline
    value class BooleanResponse(val value: Map<CameraId, Map<CameraConfiguration, Boolean>>)
}
