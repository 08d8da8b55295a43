package com.meltelin.android.library.auth.data.model

import java.util.Base64
import jsontransform.transformField
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.decodeFromJsonElement
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive

/**
 * Value type for passkey creation options.
 * Cleanses raw server JSON.
 */
@JvmInline
@Serializable
internal value class PasskeyCreationOptions(val value: JsonElement) {

    // The Java names that PasskeyCreationOptionsSerializer calls, as the common value classes have them.
    @OptIn(ExperimentalStdlibApi::class)
    @JvmExposeBoxed
    fun unbox_impl(): JsonElement = value

    @OptIn(ExperimentalStdlibApi::class)
    companion object {
        @JvmStatic fun constructor_impl(value: JsonElement): JsonElement = value
        @JvmStatic @JvmExposeBoxed("box_impl") fun box(value: JsonElement): PasskeyCreationOptions = PasskeyCreationOptions(value)
    }

    val jsonText: String
        get() = value.toString()

    /**
     * Extracts the user ID from the creation options.
     * @throws IllegalArgumentException if 'user.id' field is missing
     * @throws kotlinx.serialization.SerializationException if JSON structure is invalid
     */
    val userId: String
        get() {
            // ignoreUnknownKeys is needed because the model declares only "user". That setting
            // also lets the nested User class skip extra keys.
            val json = Json { ignoreUnknownKeys = true }
            // Decoding fails when "user" or "user.id" is missing, or when the id is not a string.
            return json.decodeFromJsonElement<PasskeyCreationOptionsModel>(value).user.id
        }

    /** Encodes the text of user.id as unpadded Base64Url. */
    fun withEncodedUserId(): PasskeyCreationOptions =
        PasskeyCreationOptions(
            JsonObject(
                value.jsonObject.transformField("user", true) { user ->
                    user.jsonObject.transformField("id", true) { id ->
                        val content = id.jsonPrimitive.content
                        // This encodes the UTF-8 bytes of the id text, so "abc" becomes "YWJj". It
                        // does not check for earlier encoding, so each call adds another layer.
                        JsonPrimitive(
                            Base64.getUrlEncoder().withoutPadding().encodeToString(content.toByteArray())
                        )
                    }
                },
            ),
        )

    /**
     * Sets the extensions field to the given client extension inputs,
     * replacing any extensions already present.
     */
    fun withExtensions(
        json: Json,
        extensions: ClientExtensionResults.AuthenticationExtensionsClientInputs,
    ): PasskeyCreationOptions {
        val jsonObject = value.jsonObject
        val extensionsJson = json.encodeToJsonElement(
            ClientExtensionResults.AuthenticationExtensionsClientInputs.serializer(),
            extensions,
        )
        // Map plus replaces an existing "extensions" entry whole. Nothing is merged.
        return PasskeyCreationOptions(JsonObject(jsonObject + ("extensions" to extensionsJson)))
    }

    /** Filters out a null authenticatorAttachment from authenticatorSelection. */
    fun withNonNullAuthenticatorAttachment(): PasskeyCreationOptions =
        PasskeyCreationOptions(
            JsonObject(
                value.jsonObject.transformField("authenticatorSelection", false) { selection ->
                    val jsonObject = selection as? JsonObject ?: return@transformField selection
                    // Only an explicit null is dropped. A missing key or a string value is left
                    // untouched.
                    if (jsonObject["authenticatorAttachment"] is JsonNull) {
                        JsonObject(jsonObject - "authenticatorAttachment")
                    } else {
                        selection
                    }
                },
            ),
        )
}

/**
 * Minimal representation of the passkey creation options JSON.
 */
@Serializable
private data class PasskeyCreationOptionsModel(
    val user: User,
) {
    @Serializable
    data class User(
        val id: String,
    )
}
