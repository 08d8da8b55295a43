/*
 * Wraps one magic code for redemption and encodes it through MagicCodeSerializer instead of the
 * default kotlinx encoding.
 */
package com.meltelin.android.library.auth.network.requests

import app.serializers.MagicCodeSerializer
import com.meltelin.android.library.common.models.MagicCode
import kotlinx.serialization.Serializable

@Serializable
data class RedeemMagicCodeRequest(
    @Serializable(with = MagicCodeSerializer::class)
    val magicCode: MagicCode
)
