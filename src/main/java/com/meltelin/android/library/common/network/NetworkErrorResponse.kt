/*
 * Holds an error body decoded from a network reply: an optional text message and an optional error
 * type, each left null when the JSON omits it.
 */
package com.meltelin.android.library.common.network

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonNames

@Serializable
data class NetworkErrorResponse(
    val message: String? = null,
    // Sent as "apiErrorCode", also read under "id".
    @OptIn(ExperimentalSerializationApi::class)
    @SerialName("apiErrorCode")
    @JsonNames("id")
    val networkResponseErrorType: NetworkResponseErrorType? = null
)
