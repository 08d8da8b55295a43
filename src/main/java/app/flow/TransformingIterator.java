/*
 * Adapts another iterator in one of three modes fixed by the constructor: numbering each element
 * as an IndexedItem, skipping a leading count, or stopping after a count. The single counter field
 * serves all three, as the next index, the elements still to skip, or the elements still allowed.
 * The skipping and limiting constructors take the source's iterator immediately, and remove is
 * unsupported in every mode.
 */
package app.flow;

import checks.CollectionChecks;

import iterators.LimitedSource;
import iterators.SkippingSource;

import java.util.Iterator;

import org.webrtc.ElementErrors;

import scopes.IteratorMarker;

public final class TransformingIterator implements Iterator, IteratorMarker {
    public int counter;
    public final Iterator iterator;
    // 0: indexed values, 1: skips the first counter elements, 2: yields at most counter elements
    public final int mode;

    public TransformingIterator(Iterator iterator) {
        this.mode = 0;
        this.iterator = iterator;
        this.counter = 0;
        // This null check runs after the fields are set: getClass() throws NullPointerException
        // for a null iterator.
        iterator.getClass();
    }

    @Override
    public final boolean hasNext() {
        switch (this.mode) {
            case 0:
                return this.iterator.hasNext();
            case 1:
                // Skipping is lazy and happens once. The first hasNext or next discards up to
                // counter elements and counts down to zero. With count 2 over a, b, c, the first
                // hasNext drops a and b and returns true.
                while (true) {
                    int remaining = counter;
                    Iterator it = this.iterator;

                    if (remaining > 0 && it.hasNext()) {
                        it.next();
                        counter--;
                    } else {
                        return it.hasNext();
                    }
                }
            default:
                return counter > 0 && iterator.hasNext();
        }
    }

    @Override
    public final java.lang.Object next() {
        switch (this.mode) {
            case 0:
                int index = this.counter;
                counter = index + 1;

                // The index goes negative only after Integer.MAX_VALUE increments wrap. That case
                // is reported as index overflow instead of yielding a negative index.
                if (index < 0) {
                    CollectionChecks.indexOverflow();
                    throw null;
                }

                java.lang.Object object = iterator.next();
                return new IndexedItem(index, object);
            case 1:
                while (true) {
                    int remaining = counter;
                    Iterator it = this.iterator;

                    if (remaining > 0 && it.hasNext()) {
                        it.next();
                        counter--;
                    } else {
                        return it.next();
                    }
                }
            default:
                int left = counter;
                // With count 2 over a, b, c, this yields a and b and then reports no element. Once
                // the count is zero, the source is not consulted.
                if (left != 0) {
                    counter = left - 1;
                    return iterator.next();
                }
                ElementErrors.noSuchElement();
                return null;
        }
    }

    @Override
    public final void remove() {
        switch (this.mode) {
            case 0:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            case 1:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            default:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
        }
    }

    public TransformingIterator(LimitedSource limited) {
        this.mode = 2;
        Iterator iterator = limited.source.iterator();
        this.iterator = iterator;
        this.counter = limited.count;
    }

    public TransformingIterator(SkippingSource skipping) {
        this.mode = 1;
        Iterator iterator = skipping.source.iterator();
        this.iterator = iterator;
        this.counter = skipping.count;
    }
}
