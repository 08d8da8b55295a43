package com.meltelin.android.library.auth.network.responses

import kotlinx.serialization.Serializable

/**
 * Response returned after trying to re-send an SMS one-time password.
 *
 * @property [smsSent] Whether an SMS was sent.
 */
@Serializable
data class ResendSmsOneTimePasswordResponse(
    val smsSent: String
)
