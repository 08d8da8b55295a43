/*
 * Pairs a session id with passkey registration options, each decoded through its own custom
 * serializer into model types.
 */
package com.meltelin.android.library.auth.network.responses

import com.meltelin.android.library.auth.data.model.PasskeyCreationOptions
import com.meltelin.android.library.auth.data.model.PasskeyCreationOptionsSerializer
import com.meltelin.android.library.common.models.SessionId
import kotlinx.serialization.Serializable
import app.serializers.SessionIdSerializer

@Serializable
internal class CreatePasskeyOptionsResponse(
    @Serializable(with = SessionIdSerializer::class)
    val sessionId: SessionId,
    @Serializable(with = PasskeyCreationOptionsSerializer::class)
    val registrationOptions: PasskeyCreationOptions,
)
