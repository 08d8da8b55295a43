package com.meltelin.android.library.camera.network.requests

import com.meltelin.android.library.common.models.CameraId
import com.meltelin.android.library.common.models.MacAddress
import kotlin.jvm.JvmInline
import kotlinx.serialization.Serializable
import app.serializers.CameraIdSerializer
import serializers.MacAddressSerializer

class GetCamerasMacAddressesRequest {

    @Serializable
    data class Body(
        val cameraIds: List<@Serializable(with = CameraIdSerializer::class) CameraId>
    )

    /**
     * Serializes as a bare JSON object. A camera id may map to null instead of a MAC address.
     */
    @Serializable
    @JvmInline
    value class Response(
        val value: Map<@Serializable(with = CameraIdSerializer::class) CameraId, @Serializable(with = MacAddressSerializer::class) MacAddress?>
    )
}
