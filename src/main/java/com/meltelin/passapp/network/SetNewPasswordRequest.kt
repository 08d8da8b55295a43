/*
 * A kotlinx-serializable request carrying a new Password, an EntityId and a reset token string.
 */
package com.meltelin.passapp.network

import com.meltelin.android.library.common.models.EntityId
import com.meltelin.android.library.common.models.Password
import kotlinx.serialization.Serializable
import app.serializers.EntityIdSerializer
import app.serializers.PasswordSerializer

/**
 * The plugin encodes the Password and EntityId fields with the named custom serializers. The token
 * stays a plain string field.
 */
@Serializable
public data class SetNewPasswordRequest(
  @Serializable(with = PasswordSerializer::class)
  public val newPassword: Password,
  @Serializable(with = EntityIdSerializer::class)
  public val entityId: EntityId,
  public val resetToken: String
)
