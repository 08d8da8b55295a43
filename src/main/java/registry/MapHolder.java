/*
 * Holds a map in a volatile field that starts as MapDefaults.EMPTY, and answers key lookups from
 * whatever map is current.
 */
package registry;

import app.flow.MapDefaults;

import java.util.Map;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

import lookup.LookupKey;

public final class MapHolder {
    private volatile Object current = MapDefaults.EMPTY;

    static {
        // The updater is created but not kept.
        AtomicReferenceFieldUpdater.newUpdater(MapHolder.class, Object.class, "current");
    }

    public final Object get(LookupKey key) {
        // Reads the field once, then casts it to Map.
        return ((Map) this.current).get(key);
    }
}
