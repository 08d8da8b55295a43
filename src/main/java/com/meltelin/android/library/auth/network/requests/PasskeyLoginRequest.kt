/*
 * Bundles what a passkey sign-in sends: a session id, a shard name and the authenticator's
 * credential response. Each is encoded with its own named serializer rather than the default
 * kotlinx encoding of its type.
 */
package com.meltelin.android.library.auth.network.requests

import app.serializers.SessionIdSerializer
import app.serializers.ShardNameSerializer
import com.meltelin.android.library.auth.data.model.PasskeyAuthenticationResponse
import com.meltelin.android.library.auth.data.model.PasskeyAuthenticationResponseSerializer
import com.meltelin.android.library.common.models.SessionId
import com.meltelin.android.library.common.models.ShardName
import kotlinx.serialization.Serializable

/**
 * All three fields are non-null and have no defaults, so each must be supplied to build the
 * request.
 */
@Serializable
internal data class PasskeyLoginRequest(
    @Serializable(with = SessionIdSerializer::class)
    val sessionId: SessionId,
    @Serializable(with = ShardNameSerializer::class)
    val shardName: ShardName,
    @Serializable(with = PasskeyAuthenticationResponseSerializer::class)
    val credential: PasskeyAuthenticationResponse
)
