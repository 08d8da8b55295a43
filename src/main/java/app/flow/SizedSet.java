/*
 * Mutable AbstractSet base whose size() returns the subclass's getSize(). The int constructor
 * ignores its argument.
 */
package app.flow;

import java.util.AbstractSet;
import java.util.Set;

import kotlin.jvm.internal.markers.KMutableSet;

public abstract class SizedSet extends AbstractSet implements Set, KMutableSet {
    public SizedSet() {}

    public abstract int getSize();

    @Override // java.util.AbstractCollection, java.util.Collection, java.util.Set
    public final int size() {
        return getSize();
    }

    public SizedSet(int i) {}
}
