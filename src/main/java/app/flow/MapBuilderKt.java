package app.flow;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.Pair;

/**
 * Map helpers: build a map from pairs (later pairs win), merge two maps (the second wins) and list
 * a map's entries as pairs.
 */
public final class MapBuilderKt {
    private MapBuilderKt() {
    }

    public static Map fromPairs(Pair[] pairs) {
        return mapOf(pairs);
    }

    public static Map mapOf(Pair[] pairs) {
        LinkedHashMap map = new LinkedHashMap(pairs.length);
        for (Pair pair : pairs) {
            map.put(pair.getFirst(), pair.getSecond());
        }
        return map;
    }

    public static LinkedHashMap plus(Map first, Map second) {
        LinkedHashMap map = new LinkedHashMap(first);
        map.putAll(second);
        return map;
    }

    public static List entriesOf(Map map) {
        List list = new ArrayList(map.size());
        for (Object entry : map.entrySet()) {
            Map.Entry e = (Map.Entry) entry;
            list.add(new Pair(e.getKey(), e.getValue()));
        }
        return list;
    }
}
