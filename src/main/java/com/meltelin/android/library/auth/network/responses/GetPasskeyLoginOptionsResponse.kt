package com.meltelin.android.library.auth.network.responses

import app.serializers.SessionIdSerializer
import app.serializers.UserIdSerializer
import com.meltelin.android.library.auth.data.model.PasskeyLoginOptions
import com.meltelin.android.library.auth.data.model.PasskeyLoginOptionsSerializer
import com.meltelin.android.library.common.models.SessionId
import com.meltelin.android.library.common.models.UserId
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Response body for the passkey login options retrieval request
 */
@Serializable
public class GetPasskeyLoginOptionsResponse(
    @Serializable(with = SessionIdSerializer::class)
    @SerialName("sessionId")
    val sessionId: SessionId,

    @Serializable(with = UserIdSerializer::class)
    @SerialName("entityId")
    val userId: UserId? = null,

    @Serializable(with = PasskeyLoginOptionsSerializer::class)
    @SerialName("authenticationOptions")
    val authenticationOptions: PasskeyLoginOptions
)
