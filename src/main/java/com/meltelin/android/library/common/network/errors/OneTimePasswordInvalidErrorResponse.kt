/*
 * Serializable error body listing which second-factor channels are enabled; smsSent defaults to
 * null when the JSON omits it.
 */
package com.meltelin.android.library.common.network.errors

import kotlinx.serialization.Serializable

@Serializable
internal data class OneTimePasswordInvalidErrorResponse(val data: Data) {
    @Serializable
    internal data class Data(
        val smsEnabled: Boolean,
        val qrEnabled: Boolean,
        val webauthnEnabled: Boolean,
        val smsSent: String? = null
    )
}
