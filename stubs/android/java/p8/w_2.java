// Stand-in for Datadog's internal DatadogDataConstraints.validateAttributes with its default arguments under its R8 name (S):
// drops reserved keys, prefixes nothing and keeps at most 128 attributes (the rest are logged as dropped).
package p8;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public final class w_2 {
    private w_2() {}

    public static Map<String, Object> S(xa.d_2 constraints, Map<?, ?> attributes, String keyPrefix, String attributesGroup, Set<String> reservedKeys, int mask) {
        Map<String, Object> result = new LinkedHashMap<>();
        int dropped = 0;
        for (Map.Entry<?, ?> entry : attributes.entrySet()) {
            Object key = entry.getKey();
            if (key == null || (reservedKeys != null && reservedKeys.contains(key))) {
                continue;
            }
            if (result.size() >= 128) {
                dropped++;
                continue;
            }
            result.put(key.toString(), entry.getValue());
        }
        if (dropped > 0) {
            int count = dropped;
            String group = attributesGroup == null ? "attributes" : attributesGroup;
            tp.b_2.v(constraints.a, 5, pa.b_2.USER, (kotlin.jvm.functions.Function0<String>) () ->
                    "Too many attributes were added for [" + group + "], " + count + " had to be discarded.", null, false, 56);
        }
        return result;
    }
}
