// Stand-in for Datadog's internal map and JSON helpers under their R8 name: a keeps the attributes whose values can be written
// (a value that fails to turn into JSON is logged and dropped), b turns a value into a Gson element.
package ub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.Map;

public final class c_2 {
    private c_2() {}

    public static Map<Object, Object> a(Map<?, ?> attributes, pa.c_2 logger) {
        Map<Object, Object> result = new LinkedHashMap<>();
        for (Map.Entry<?, ?> entry : attributes.entrySet()) {
            try {
                b(entry.getValue());
                result.put(entry.getKey(), entry.getValue());
            } catch (RuntimeException e) {
                logger.a(6, pa.b_2.USER, () -> "Error converting value for key " + entry.getKey() + " to meta string, it will be dropped.", e, false);
            }
        }
        return result;
    }

    public static JsonElement b(Object value) {
        if (value == null) {
            return JsonNull.INSTANCE;
        }
        if (value instanceof JsonElement) {
            return (JsonElement) value;
        }
        if (value instanceof Boolean) {
            return new JsonPrimitive((Boolean) value);
        }
        if (value instanceof Number) {
            return new JsonPrimitive((Number) value);
        }
        if (value instanceof Date) {
            return new JsonPrimitive(((Date) value).getTime());
        }
        if (value instanceof Iterable) {
            JsonArray array = new JsonArray();
            for (Object item : (Iterable<?>) value) {
                array.add(b(item));
            }
            return array;
        }
        if (value instanceof Map) {
            JsonObject object = new JsonObject();
            for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
                object.add(String.valueOf(entry.getKey()), b(entry.getValue()));
            }
            return object;
        }
        return new JsonPrimitive(value.toString());
    }
}
