/*
 * Kotlinx-serialization models for a nested JSON shape: an outputs wrapper holding an optional prf
 * block with an enabled flag and result values, and a matching inputs shape holding eval values.
 * Every level ignores unknown keys when decoding, and every field except first may be absent.
 */
package com.meltelin.android.library.auth.data.model

import kotlinx.serialization.EncodeDefault
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonIgnoreUnknownKeys

@Serializable
@JsonIgnoreUnknownKeys
data class ClientExtensionResults(
    val clientExtensionResults: AuthenticationExtensionsClientOutputs? = null,
) {
    /**
     * Empty companion objects here and below give callers a receiver for companion extension
     * functions.
     */
    companion object;

    @Serializable
    @JsonIgnoreUnknownKeys
    data class AuthenticationExtensionsClientInputs(
        val prf: AuthenticationExtensionsPRFInputs? = null,
    ) {
        companion object;
    }

    @Serializable
    @JsonIgnoreUnknownKeys
    data class AuthenticationExtensionsClientOutputs(
        val prf: AuthenticationExtensionsPRFOutputs? = null,
    ) {
        companion object;
    }

    @Serializable
    @JsonIgnoreUnknownKeys
    data class AuthenticationExtensionsPRFInputs(
        val eval: AuthenticationExtensionsPRFValues? = null,
    ) {
        companion object;
    }

    /**
     * Unlike results, a null enabled is still written whenever the encoder's encodeDefaults
     * setting is on.
     */
    @Serializable
    @JsonIgnoreUnknownKeys
    data class AuthenticationExtensionsPRFOutputs(
        val enabled: Boolean? = null,
        // Only written when present, regardless of the encoder's default settings
        @EncodeDefault(EncodeDefault.Mode.NEVER)
        val results: AuthenticationExtensionsPRFValues? = null,
    ) {
        companion object;
    }

    /**
     * first has no default, so decoding a values object that lacks first fails.
     */
    @Serializable
    @JsonIgnoreUnknownKeys
    data class AuthenticationExtensionsPRFValues(
        val first: String,
    ) {
        companion object;
    }
}
