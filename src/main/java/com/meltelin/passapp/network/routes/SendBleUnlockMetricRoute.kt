/*
 * Ktor resource for the door metrics endpoint; its doorId fills the {doorId} path segment, encoded
 * through DoorIdSerializer.
 */
package com.meltelin.passapp.network.routes

import com.meltelin.android.library.common.models.DoorId
import app.serializers.DoorIdSerializer
import io.ktor.resources.Resource
import kotlinx.serialization.Serializable

@Resource("https://doors.service.example/door/{doorId}/metrics")
@Serializable
data class SendBleUnlockMetricRoute(
    @Serializable(with = DoorIdSerializer::class) val doorId: DoorId
)
