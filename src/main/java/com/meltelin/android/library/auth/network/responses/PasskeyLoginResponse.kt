/*
 * Decodes a passkey login reply: a plain string token and a nested security entity carrying the
 * user id.
 */
package com.meltelin.android.library.auth.network.responses

import com.meltelin.android.library.common.models.UserId
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import app.serializers.UserIdSerializer

@Serializable
internal data class PasskeyLoginResponse(
  val token: String,
  val securityEntity: SecurityEntity
) {
  /**
   * The user id is read from the "entityId" key and converted by UserIdSerializer.
   */
  @Serializable
  data class SecurityEntity(
    @Serializable(with = UserIdSerializer::class)
    @SerialName("entityId")
    val userId: UserId
  )
}
