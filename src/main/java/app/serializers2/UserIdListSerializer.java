package app.serializers2;

import kotlin.collections.CollectionsKt;

import com.meltelin.android.library.common.models.UserId;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.json.JsonArray;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonTransformingSerializer;

/**
 * Wraps a non-array value in a JsonArray to handle scenarios where an array is expected
 * but a single value is received. It is a thin shim that converts a single value
 * to a JsonArray so that it can be deserialized as a {@code List<UserId>}.
 */
public final class UserIdListSerializer extends JsonTransformingSerializer {

    /**
     * Singleton instance of the serializer for program-wide use.
     */
    public static final UserIdListSerializer instance = new UserIdListSerializer(new ArrayListSerializer(UserId.Companion.serializer()));

    /**
     * Wraps the deserialized element in a JsonArray if it is not already a JsonArray.
     *
     * @param element The JsonElement to be deserialized.
     */
    @Override
    public final JsonElement transformDeserialize(JsonElement element) {
        // Any non-array element, including an object or JsonNull, becomes a one-element array,
        // e.g. "u1" becomes ["u1"].
        if (!(element instanceof JsonArray)) {
            List listOfObject = CollectionsKt.listOf(element);
            return new JsonArray(listOfObject);
        }else {
            // Arrays pass through as they are, so an empty array decodes to an empty list.
            return element;
        }
    }

    /**
     * Encoding is not transformed and always writes the list as an array.
     */
    public UserIdListSerializer(KSerializer serializer) {
        super(serializer);
    }
}
