/*
 * Serializable request body holding a single email, whose wire form comes from EmailSerializer
 * rather than default encoding.
 */
package com.meltelin.android.library.auth.network.requests

import com.meltelin.android.library.common.models.Email
import kotlinx.serialization.Serializable
import app.serializers.EmailSerializer

@Serializable
data class GetShardForEmailRequest(
    @Serializable(with = EmailSerializer::class)
    val email: Email
)
