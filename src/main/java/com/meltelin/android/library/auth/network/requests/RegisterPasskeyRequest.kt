/*
 * Holds the body for registering a passkey: credentials and an encoded user handle as plain
 * strings, a session id through its serializer, and an optional password and setup token.
 */
package com.meltelin.android.library.auth.network.requests

import com.meltelin.android.library.common.models.PasskeySetupToken
import com.meltelin.android.library.common.models.Password
import com.meltelin.android.library.common.models.SessionId
import kotlinx.serialization.EncodeDefault
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import app.serializers.PasskeySetupTokenSerializer
import app.serializers.PasswordSerializer
import app.serializers.SessionIdSerializer

/**
 * encodedUserHandle is sent as encoded_user_handle and passkeySetupToken as magicToken. The
 * nullable fields are dropped from the output when null.
 */
@OptIn(ExperimentalSerializationApi::class)
@Serializable
public data class RegisterPasskeyRequest(
  val credentials: String,

  @SerialName("encoded_user_handle")
  val encodedUserHandle: String,

  @Serializable(with = SessionIdSerializer::class)
  val sessionId: SessionId,

  // Only written when set.
  @EncodeDefault(EncodeDefault.Mode.NEVER)
  @Serializable(with = PasswordSerializer::class)
  val password: Password? = null,

  // Only written when set.
  @EncodeDefault(EncodeDefault.Mode.NEVER)
  @SerialName("magicToken")
  @Serializable(with = PasskeySetupTokenSerializer::class)
  val passkeySetupToken: PasskeySetupToken? = null,
)
