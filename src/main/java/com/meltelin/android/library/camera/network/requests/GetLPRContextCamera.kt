/*
 * Declares the serializable response for the LPR context camera request, carrying a list of
 * CameraId values.
 */
package com.meltelin.android.library.camera.network.requests

import com.meltelin.android.library.common.models.CameraId
import kotlinx.serialization.Serializable

public class GetLPRContextCamera {
    @Serializable
    public data class Response(val contextCameras: List<CameraId>) {
        public companion object
    }
}
