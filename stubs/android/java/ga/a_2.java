// Adapter for a renamed library class: Coil's MemoryCache.Key (a key string and its extras; P = extras), wrapping it.
package ga;

import coil.memory.MemoryCache;
import java.util.Map;

public final class a_2 {
    public final MemoryCache.Key key;
    public final Map<String, String> P;

    public a_2(String key, Map<String, String> extras) {
        this.key = new MemoryCache.Key(key, extras);
        this.P = this.key.getExtras();
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof a_2 && ((a_2) other).key.equals(key);
    }

    @Override
    public int hashCode() {
        return key.hashCode();
    }

    @Override
    public String toString() {
        return key.toString();
    }
}
