/*
 * Exposes a list of MapKey keys and a values array as a Map, where a slot holding the shared unset
 * sentinel counts as absent. Lookups index values with each key's own index, while entry iteration
 * pairs keys with values by list position, so the two views agree only when every key's index
 * equals its position in the list. Keys that are not MapKey are never found.
 */
package app.binding;

import collections.IndexChecks;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import mapping.MapKey;

import containers.AbstractMapBase;
import containers.CollectionUtils;

public final class IndexedMap extends AbstractMapBase {

    public final List keys;
    public final Object[] values;

    public IndexedMap(List keyIndex, Object[] values) {
        // Forces a NullPointerException for a null key list at construction; the values array is
        // not checked.
        keyIndex.getClass();
        this.keys = keyIndex;
        this.values = values;
    }

    // Pairs each key with the value at the same position and drops the unset ones.
    @Override
    public final Set getEntries() {
        Iterable keyList = this.keys;
        ArrayList pairs = new ArrayList(CollectionUtils.sizeOrDefault(keyList, 10));
        int index = 0;
        for (Object item : keyList) {
            int nextIndex = index + 1;
            // The counter goes negative only if int overflows, which needs more than
            // Integer.MAX_VALUE keys.
            if (index < 0) {
                IndexChecks.throwIndexOverflow();
                throw null;
            }
            MapKey mapKey = (MapKey) item;
            pairs.add(new AbstractMap.SimpleEntry(mapKey, this.values[index]));
            index = nextIndex;
        }
        // LinkedHashSet keeps the key-list order. Example: keys [a, b] with values [x, unset] give
        // {a=x}.
        LinkedHashSet result = new LinkedHashSet();
        Iterator it = pairs.iterator();
        while (it.hasNext()) {
            Object entry = it.next();
            if (((AbstractMap.SimpleEntry) entry).getValue() != UnsetMarker.unsetMarker) {
                result.add(entry);
            }
        }
        return result;
    }

    @Override
    public final boolean containsKey(Object key) {
        if (!(key instanceof MapKey)) return false;
        // A stored null still counts as present; only the sentinel means absent. An index outside
        // values throws ArrayIndexOutOfBoundsException.
        return this.values[((MapKey) key).index] != UnsetMarker.unsetMarker;
    }

    @Override
    public final Object get(Object key) {
        // Returns null both for unset slots and for stored nulls, so only containsKey can tell
        // them apart.
        return (key instanceof MapKey) ? (this.values[((MapKey) key).index] != UnsetMarker.unsetMarker ? this.values[((MapKey) key).index] : null) : null;
    }

    @Override
    public final Object getOrDefault(Object key, Object defaultValue) {
        return (key instanceof MapKey) ? super.getOrDefault((MapKey) key, defaultValue) : defaultValue;
    }

    @Override
    public final Object put(Object obj, Object obj2) {
        ((MapKey) obj).getClass();
        return null;
    }

    @Override
    public final Object remove(Object key) {
        return (key instanceof MapKey) ? super.remove((MapKey) key) : null;
    }

    @Override
    public final boolean remove(Object key, Object value) {
        return (key instanceof MapKey) && super.remove((MapKey) key, value);
    }
}
