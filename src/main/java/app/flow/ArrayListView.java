/*
 * Mutable list view over a caller's ArrayList. Every indexed read, write, insert and removal
 * passes its index through CollectionUtils2 before touching the backing list, while size and clear
 * go straight to it. Iterators are ReversedIterator instances built on this view rather than on
 * the backing list.
 */
package app.flow;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.ListIterator;

public final class ArrayListView extends RemovableList {
    public final ArrayList backingList;

    public ArrayListView(ArrayList arrayList) {
        // RemovableList ignores the int argument. The view keeps only a reference, so changes made
        // directly to the ArrayList show through.
        super(0);
        this.backingList = arrayList;
    }

    @Override // java.util.AbstractList, java.util.List
    public final void add(int i, Object obj) {
        // Insertion goes through insertionIndex, a separate mapping from the elementIndex used by
        // get, set and removeAt.
        backingList.add(CollectionUtils2.insertionIndex(i, this), obj);
    }

    @Override
    public final int getSize() {
        return backingList.size();
    }

    @Override // java.util.AbstractCollection, java.util.Collection, java.util.List
    public final void clear() {
        backingList.clear();
    }

    @Override
    public final Object removeAt(int index) {
        return backingList.remove(CollectionUtils2.elementIndex(index, this));
    }

    @Override
    public final Object get(int index) {
        return backingList.get(CollectionUtils2.elementIndex(index, this));
    }

    @Override
    public final Iterator iterator() {
        return new ReversedIterator(this, 0);
    }

    @Override
    public final ListIterator listIterator() {
        return new ReversedIterator(this, 0);
    }

    @Override // java.util.AbstractList, java.util.List
    public final Object set(int index, Object obj) {
        return backingList.set(CollectionUtils2.elementIndex(index, this), obj);
    }

    @Override
    public final ListIterator listIterator(int index) {
        return new ReversedIterator(this, index);
    }
}
