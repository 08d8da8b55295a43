/*
 * Holds a door as sent over the network, with each id decoded by its own serializer.
 */
package com.meltelin.android.library.access.network.models

import app.serializers.CameraIdSerializer
import app.serializers.DoorIdSerializer
import com.meltelin.android.library.common.models.CameraId
import com.meltelin.android.library.common.models.DoorId
import kotlinx.serialization.Serializable

/**
 * nearbyCameraIds has no default, so its key must be present. An empty list is allowed.
 */
@Serializable
data class DoorNetworkModel(
    @Serializable(with = DoorIdSerializer::class)
    val doorId: DoorId,
    val name: String,
    val nearbyCameraIds: List<@Serializable(with = CameraIdSerializer::class) CameraId>
)
