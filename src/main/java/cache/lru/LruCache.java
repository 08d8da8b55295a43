package cache.lru;

import cache.CacheConfig;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Removal is checked after each insert, so the map never holds more than config.maxSize entries
 * once an insert completes.
 */
public final class LruCache extends LinkedHashMap {

    public final CacheConfig config;

    public LruCache(int initialCapacity, CacheConfig config) {
        // access order, so the eldest entry is the least recently used one
        super(initialCapacity, 0.75F, true);
        this.config = config;
    }

    @Override
    public final boolean removeEldestEntry(Map.Entry entry) {
        // Evicts the least recently used entry only when the size goes past maxSize.
        return this.size() > this.config.maxSize;
    }
}
