/*
 * Request body naming the lockdown to release, with the ID encoded by its dedicated serializer.
 */
package com.meltelin.passapp.network

import com.meltelin.android.library.common.models.LockdownId
import kotlinx.serialization.Serializable
import app.serializers.LockdownIdSerializer

@Serializable
data class ReleaseLockdownRequest(
    @Serializable(with = LockdownIdSerializer::class)
    val lockdownId: LockdownId
)
