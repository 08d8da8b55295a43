// Adapter for a renamed library class: kotlin.collections.MapsKt (b0 = putAll of pairs; the pairs are kotlin.j, the stand-in for Pair).
package mt;

import java.util.Map;

public final class d0_2 {
    private d0_2() {}

    @SuppressWarnings("unchecked")
    public static void b0(Map map, Iterable pairs) {
        for (Object item : pairs) {
            kotlin.j pair = (kotlin.j) item;
            map.put(pair.O, pair.P);
        }
    }
}
