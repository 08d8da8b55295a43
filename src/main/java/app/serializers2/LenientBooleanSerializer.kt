package app.serializers2

import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.JsonTransformingSerializer

/**
 * The Kotlin form of LenientBooleanSerializer.java, which stays out of the build (see
 * UserIdListSerializer.kt).
 *
 * Reads a JSON array where a boolean is expected as false, so such payloads still decode.
 */
object LenientBooleanSerializer : JsonTransformingSerializer<Boolean>(Boolean.serializer()) {
    // Any array, including "[]", is read as false; other elements reach the boolean serializer
    // unchanged. Encoding is not transformed.
    override fun transformDeserialize(element: JsonElement): JsonElement =
        if (element is JsonArray) JsonPrimitive(false) else element
}
