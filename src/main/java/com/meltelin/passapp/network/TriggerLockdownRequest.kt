/*
 * Request body built with kotlinx.serialization that carries one LockdownId, which is encoded
 * through LockdownIdSerializer.
 */
package com.meltelin.passapp.network

import com.meltelin.android.library.common.models.LockdownId
import kotlinx.serialization.Serializable
import app.serializers.LockdownIdSerializer

@Serializable
data class TriggerLockdownRequest(
    @Serializable(with = LockdownIdSerializer::class)
    val lockdownId: LockdownId,
)
