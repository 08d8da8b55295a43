// Adapter for a renamed library class: Gson's JsonPrimitive, handing on to Gson.
package qj;

import com.google.gson.JsonPrimitive;

public final class f_2 {
    public final JsonPrimitive a;

    public f_2(String value) {
        this.a = new JsonPrimitive(value);
    }
}
