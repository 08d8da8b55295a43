/*
 * Mutable AbstractList base that routes size() to getSize() and remove(int) to removeAt(int), so
 * subclasses implement those two instead. The int constructor ignores its argument.
 */
package app.flow;

import java.util.AbstractList;
import java.util.List;

import kotlin.jvm.internal.markers.KMutableList;

public abstract class RemovableList extends AbstractList implements List, KMutableList {
    public RemovableList() {}

    public abstract int getSize();

    public abstract Object removeAt(int index);

    @Override // java.util.AbstractList, java.util.List
    public final Object remove(int index) {
        return removeAt(index);
    }

    @Override
    public final int size() {
        return getSize();
    }

    public RemovableList(int i) {}
}
