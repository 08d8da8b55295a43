package com.meltelin.android.library.auth.network.requests

import kotlinx.serialization.Serializable

/**
 * Takes no arguments, so one shared instance is reused for every emailless passkey options
 * request.
 */
@Serializable
object GetEmaillessPasskeyLoginOptionsRequest {
    val emailless = true
}
