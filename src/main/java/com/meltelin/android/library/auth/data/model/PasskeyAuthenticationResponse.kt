package com.meltelin.android.library.auth.data.model

import java.util.Base64
import java.util.UUID
import jsontransform.transformField
import kotlinx.serialization.Serializable
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonIgnoreUnknownKeys
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive

/**
 * Value type for passkey authentication responses.
 * Normalizes the raw response JSON and extracts fields from it.
 */
@JvmInline
@Serializable
internal value class PasskeyAuthenticationResponse(val value: String) {
    // The Java names that PasskeyAuthenticationResponseSerializer calls, as the common value
    // classes have them.
    @OptIn(ExperimentalStdlibApi::class)
    @JvmExposeBoxed
    fun unbox_impl(): String = value

    @OptIn(ExperimentalStdlibApi::class)
    companion object {
        @JvmStatic fun constructor_impl(value: String): String = PasskeyAuthenticationResponse(value).value
        @JvmStatic @JvmExposeBoxed("box_impl") fun box(value: String): PasskeyAuthenticationResponse = PasskeyAuthenticationResponse(value)
    }


    /** Normalizes the userHandle in the response JSON, optionally stripping the PRF results. */
    fun copy(json: Json, withoutPrfOutput: Boolean): PasskeyAuthenticationResponse {
        // Invalid JSON throws here.
        val responseObject = json.decodeFromString<JsonObject>(value)
        val responseWithNormalizedUserHandle = responseObject.transformField("response", true) { response ->
            response.jsonObject.transformField("userHandle", false) { userHandle ->
                var handle = userHandle.jsonPrimitive.content
                // Decodes the handle until it starts with a UUID, at most three times.
                repeat(3) {
                    // Canonical UUID text is 36 characters. Once the prefix parses, every later
                    // pass returns here too, so the handle stays as it is.
                    if (runCatching { UUID.fromString(handle.take(36)) }.getOrNull() != null) return@repeat
                    // A handle that is not valid Base64Url fails again on every pass and is kept
                    // unchanged.
                    val decoded = runCatching { Base64.getUrlDecoder().decode(handle) }.getOrNull() ?: return@repeat
                    handle = String(decoded)
                }
                // The result is exactly one unpadded Base64Url layer over the decoded text. For
                // example, a 36-character UUID handle, reached after any number of decodes up to
                // three, becomes 48 characters.
                JsonPrimitive(Base64.getUrlEncoder().withoutPadding().encodeToString(handle.toByteArray()))
            }
        }
        val transformedObject = if (withoutPrfOutput) {
            // The PRF results are set to JsonNull rather than removed, so the prf object is kept.
            responseWithNormalizedUserHandle.transformField("clientExtensionResults", false) { extensionResults ->
                extensionResults.jsonObject.transformField("prf", false) { prf ->
                    prf.jsonObject.transformField("results", false) { JsonNull }
                }
            }
        } else {
            responseWithNormalizedUserHandle
        }
        return PasskeyAuthenticationResponse(json.encodeToString(transformedObject))
    }

    /** Extracts the credential ID from the response. */
    fun getCredentialId(json: Json): String =
        json.decodeFromString<PasskeyAuthenticationResponseModel>(value).id

    /** Extracts PRF outputs from the response (may be null). */
    fun getPRFOutputs(
        json: Json,
    ): ClientExtensionResults.AuthenticationExtensionsPRFOutputs? =
        json.decodeFromString<ClientExtensionResults>(value).clientExtensionResults?.prf

    /**
     * Extracts the shard identifier from the userHandle in the response:
     * the part after '|' of the repeatedly Base64Url-decoded handle.
     */
    fun getShardIdentifier(json: Json): String? =
        generateSequence(json.decodeFromString<PasskeyAuthenticationResponseModel>(value).response.userHandle) { handle ->
            runCatching { String(Base64.getUrlDecoder().decode(handle)) }.getOrNull()
        }
            .take(4)
            .last()
            .substringAfter('|', "")
            .takeIf { it.isNotEmpty() }
}

/**
 * Minimal representation of the passkey authentication response JSON.
 */
@Serializable
@JsonIgnoreUnknownKeys
private data class PasskeyAuthenticationResponseModel(
    val id: String,
    val response: AuthenticatorAssertionResponse,
) {
    /**
     * Unknown keys inside "response" are skipped only because this nested class carries its own
     * annotation.
     */
    @Serializable
    @JsonIgnoreUnknownKeys
    data class AuthenticatorAssertionResponse(
        val userHandle: String,
    )
}
