/*
 * Holds a passkey registration response as raw JSON text and decodes it on demand with the
 * caller's Json instance, so no parsed state is kept between calls. Reading the credential id or
 * the PRF outputs decodes the whole string each time. copy re-encodes the text as an
 * authentication response, optionally with the PRF results nulled out.
 */
package com.meltelin.android.library.auth.data.model

import android.annotation.SuppressLint
import jsonext.transformValue
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.jsonObject

@OptIn(ExperimentalStdlibApi::class)
@SuppressLint("PasskeysUsage")
@Serializable
@JvmInline
value class PasskeyRegistrationResponse @JvmExposeBoxed constructor(val value: String) {

    fun getCredentialId(json: Json): String {
        // Decoding throws SerializationException if the text is not valid JSON or has no id.
        return json.decodeFromString<PasskeyRegistrationResponseModel>(value).id
    }

    internal fun getPRFOutputs(json: Json): ClientExtensionResults.AuthenticationExtensionsPRFOutputs? {
        // Gives null when clientExtensionResults is absent.
        return json.decodeFromString<ClientExtensionResults>(value).clientExtensionResults?.prf
    }

    internal fun copy(json: Json, withoutPrfOutput: Boolean): PasskeyAuthenticationResponse {
        val data = json.decodeFromString<JsonObject>(value).let {
            if (withoutPrfOutput) {
                // Replaces clientExtensionResults.prf.results with null
                it.transformValue("clientExtensionResults", false) { extensionResults ->
                    extensionResults.jsonObject.transformValue("prf", false) { prf ->
                        prf.jsonObject.transformValue("results", false, ::toJsonNull)
                    }
                }
            } else {
                it
            }
        }
        // The result is re-encoded, so its whitespace and formatting may differ from the input
        // even when nothing is removed.
        return PasskeyAuthenticationResponse(json.encodeToString(data))
    }

    companion object {
        /** Any value becomes JSON null (the PRF results that copy drops). */
        @JvmStatic
        fun toJsonNull(element: JsonElement): JsonElement = JsonNull
    }
}
