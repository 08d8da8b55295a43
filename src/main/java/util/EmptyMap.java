/*
 * AbstractMap builds size, get and containsKey from entrySet, so the shared INSTANCE answers every
 * lookup as empty, and put throws.
 */
package util;

import java.util.AbstractMap;
import java.util.Collections;
import java.util.Set;

/**
 * The one empty, read-only map.
 */
public final class EmptyMap extends AbstractMap {
    public static final EmptyMap INSTANCE = new EmptyMap();

    private EmptyMap() {
    }

    @Override
    public Set entrySet() {
        return Collections.emptySet();
    }
}
