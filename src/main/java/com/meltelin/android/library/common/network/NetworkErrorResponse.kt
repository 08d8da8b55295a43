package com.meltelin.android.library.common.network

import kotlinx.serialization.Serializable

/**
 * Both fields default to null, so bodies lacking either key still decode.
 */
@Serializable
data class NetworkErrorResponse(
    val message: String? = null,
    val networkResponseErrorType: NetworkResponseErrorType? = null
)
