/*
 * Defines the serializable shapes for looking up camera MAC addresses: a Body of camera ids and a
 * Response keyed by camera id.
 */
package com.meltelin.android.library.camera.network.requests

import com.meltelin.android.library.common.models.CameraId
import com.meltelin.android.library.common.models.MacAddress
import kotlin.jvm.JvmInline
import kotlinx.serialization.Serializable

class GetCamerasMacAddressesRequest {

    @Serializable
    data class Body(
        val cameraIds: List<CameraId>
    )

    @Serializable
    @JvmInline
    value class Response(
        val value: Map<CameraId, MacAddress?>
    )
}
