// Adapter for a renamed library class: Gson's JsonObject (p = add, s = addProperty), handing on to Gson.
package qj;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

public final class e_2 {
    public final JsonObject a = new JsonObject();

    /** add(name, value): value is an e_2, an f_2 or a JsonElement. */
    public void p(String name, Object value) {
        a.add(name, element(value));
    }

    public void s(String name, String value) {
        a.addProperty(name, value);
    }

    static JsonElement element(Object value) {
        if (value instanceof e_2) {
            return ((e_2) value).a;
        }
        if (value instanceof f_2) {
            return ((f_2) value).a;
        }
        return (JsonElement) value;
    }

    @Override
    public String toString() {
        return a.toString();
    }
}
