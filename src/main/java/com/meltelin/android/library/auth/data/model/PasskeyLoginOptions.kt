/*
 * Wraps the JSON of passkey login request options so that it can be serialized as it is, read back
 * as text, or copied with an "extensions" member added. withExtensions encodes the given extension
 * inputs with the caller's Json and merges the result into the root object, leaving this instance
 * unchanged.
 */
package com.meltelin.android.library.auth.data.model

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.jsonObject

@Serializable
@JvmInline
value class PasskeyLoginOptions(val value: JsonElement) {

    // The Java names that PasskeyLoginOptionsSerializer calls, as the common value classes have them.
    @OptIn(ExperimentalStdlibApi::class)
    @JvmExposeBoxed
    fun unbox_impl(): JsonElement = value

    @OptIn(ExperimentalStdlibApi::class)
    companion object {
        @JvmStatic fun constructor_impl(value: JsonElement): JsonElement = value
        @JvmStatic @JvmExposeBoxed("box_impl") fun box(value: JsonElement): PasskeyLoginOptions = PasskeyLoginOptions(value)
    }

    val jsonText: String get() = value.toString()

    fun withExtensions(
        json: Json,
        extensions: ClientExtensionResults.AuthenticationExtensionsClientInputs
    ): PasskeyLoginOptions {
        // Throws IllegalArgumentException when the wrapped element is not a JSON object.
        val root = value.jsonObject
        val extensionsElement = json.encodeToJsonElement(
            ClientExtensionResults.AuthenticationExtensionsClientInputs.serializer(),
            extensions
        )
        // Map plus replaces any existing "extensions" entry instead of merging into it.
        return PasskeyLoginOptions(JsonObject(root + ("extensions" to extensionsElement)))
    }
}
