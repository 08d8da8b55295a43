package app.serializers2

import com.meltelin.android.library.common.models.UserId
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonTransformingSerializer

/**
 * The Kotlin form of UserIdListSerializer.java, which stays out of the build: the serialization
 * plugin builds a serializer named in @Serializable(with = ...) through its primary constructor or
 * as an object, and a Java JsonTransformingSerializer (its constructor takes the wrapped
 * serializer) has neither.
 *
 * Wraps a non-array value in a JsonArray, so that a single value still decodes as a List<UserId>.
 */
object UserIdListSerializer : JsonTransformingSerializer<List<UserId>>(ListSerializer(UserId.serializer())) {
    // Any non-array element, including an object or JsonNull, becomes a one-element array, e.g.
    // "u1" becomes ["u1"]; arrays pass through as they are.
    override fun transformDeserialize(element: JsonElement): JsonElement =
        if (element !is JsonArray) JsonArray(listOf(element)) else element
}
