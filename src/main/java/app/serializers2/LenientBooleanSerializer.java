package app.serializers2;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.json.JsonArray;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.JsonTransformingSerializer;

/**
 * Reads a JSON array where a boolean is expected as false, so such payloads still decode.
 */
public final class LenientBooleanSerializer extends JsonTransformingSerializer {

    /**
     * Singleton instance of the serializer for program-wide use.
     */
    public static final LenientBooleanSerializer instance = new LenientBooleanSerializer(BooleanSerializer.INSTANCE);

    /**
     * Replaces an array with the boolean false.
     * @param element JsonElement from decoding.
     * @return false for any array; otherwise the element unchanged.
     */
    @Override
    public final JsonElement transformDeserialize(JsonElement element) {
        if (element instanceof JsonArray) {
            // Any array, including "[]", is read as false
            return JsonElementKt.JsonPrimitive(Boolean.FALSE);
        } else {
            // Strings, numbers and other non-array elements reach BooleanSerializer unchanged;
            // only arrays are rewritten.
            return element;
        }
    }

    /**
     * Only decoding is transformed, so encoding still writes a plain boolean through the wrapped
     * serializer.
     */
    public LenientBooleanSerializer(KSerializer serializer) {
        super(serializer);
    }
}
