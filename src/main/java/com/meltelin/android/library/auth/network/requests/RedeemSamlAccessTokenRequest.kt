/*
 * Holds the request body that pairs a SAML access token with a client secret, each encoded by its
 * own serializer under the keys accessToken and secret.
 */
package com.meltelin.android.library.auth.network.requests

import com.meltelin.android.library.common.models.SamlAccessToken
import com.meltelin.android.library.common.models.SamlClientSecret
import kotlinx.serialization.EncodeDefault
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import app.serializers.SamlAccessTokenSerializer
import app.serializers.SamlClientSecretSerializer

/**
 * The opt-in is needed because EncodeDefault is experimental. With Mode.NEVER, a null termsAcked
 * is left out of the output, while false is written.
 */
@OptIn(ExperimentalSerializationApi::class)
@Serializable
public data class RedeemSamlAccessTokenRequest(
  @SerialName("accessToken")
  @Serializable(with = SamlAccessTokenSerializer::class)
  val samlAccessToken: SamlAccessToken,

  @SerialName("secret")
  @Serializable(with = SamlClientSecretSerializer::class)
  val samlClientSecret: SamlClientSecret,

  // Only written when set.
  @EncodeDefault(EncodeDefault.Mode.NEVER)
  val termsAcked: Boolean? = null,
)
