/*
 * Models a feature query: Body names the cameras and features to check, and Response maps each
 * camera id to per-feature Boolean flags.
 */
package com.meltelin.android.library.camera.network.requests

import com.meltelin.android.library.camera.network.models.CameraFeature
import com.meltelin.android.library.camera.network.models.CameraIds
import com.meltelin.android.library.common.models.CameraId
import kotlin.jvm.JvmInline
import kotlinx.serialization.Serializable

internal class GetUserCameraFeatureRequest {

    /**
     * CameraIds here comes from the shared models package, so its wire shape is defined there.
     */
    @Serializable
    internal data class Body(
        val cameraIds: CameraIds,
        val cameraFeatures: List<CameraFeature>
    )

    /**
     * mapping
     * camera id -> map<feature, boolean>
     */
    @Serializable
    @JvmInline
    internal value class Response(
        val value: Map<
            CameraId,
            Map<CameraFeature, Boolean>
            >
    )
}
