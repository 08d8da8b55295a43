package com.meltelin.android.library.auth.network.requests

import kotlinx.serialization.EncodeDefault
import kotlinx.serialization.Serializable

/**
 * Takes no arguments; the emailless flag is always written into the request body.
 */
@Serializable
class GetEmaillessPasskeyLoginOptionsRequest {
    @EncodeDefault
    val emailless = true
}
