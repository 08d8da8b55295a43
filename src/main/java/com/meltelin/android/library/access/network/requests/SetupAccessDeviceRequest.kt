/*
 * Defines the kotlinx.serialization payloads for setting up an access device, grouped under one
 * internal object. A full body carries floor, timezone and optional configuration, while a reduced
 * body carries a labelled location instead.
 */
package com.meltelin.android.library.access.network.requests

import com.meltelin.android.library.access.network.models.AcuMode
import com.meltelin.android.library.common.models.DeviceId
import com.meltelin.android.library.common.models.FloorId
import com.meltelin.android.library.common.models.SiteId
import kotlinx.serialization.EncodeDefault
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.Serializable

internal object SetupAccessDeviceRequest {

    // Null fields are never written to the payload.
    @OptIn(ExperimentalSerializationApi::class)
    @Serializable
    data class AccessConfiguration(
        @EncodeDefault(EncodeDefault.Mode.NEVER)
        val acuMode: AcuMode? = null,
        @EncodeDefault(EncodeDefault.Mode.NEVER)
        val modelId: String? = null,
        @EncodeDefault(EncodeDefault.Mode.NEVER)
        val serialNumber: String? = null
    )

    /**
     * Whether a null configs is written depends on the format's encodeDefaults setting, because
     * this field has no EncodeDefault annotation.
     */
    @Serializable
    data class Body(
        val deviceId: DeviceId,
        val name: String,
        val floorId: FloorId,
        val timezone: String,
        val siteId: SiteId,
        val configs: AccessConfiguration? = null
    )

    /**
     * Coordinates are not range-checked here and are serialized exactly as given.
     */
    @Serializable
    data class Location(
        val label: String,
        val lat: Double,
        val lon: Double
    )

    /**
     * Sends no floor, timezone or configs, only the nested Location.
     */
    @Serializable
    data class ReducedBody(
        val deviceId: DeviceId,
        val name: String,
        val location: Location,
        val siteId: SiteId
    )
}
