/*
 * Lazy iterator base: a subclass fills in computeNext, which must either store a value in
 * nextValue and set state to 1, or set state to 2 at the end. hasNext and next call it at most
 * once per element and cache the result, and remove always throws.
 */
package app.flow;

import errors.Failures;

import java.util.Iterator;

import org.webrtc.ElementErrors;

import scopes.IteratorMarker;

public abstract class AbstractIterator implements Iterator, IteratorMarker {
    public Object nextValue;
    // 0: not computed, 1: value ready, 2: done, 3: computing or failed
    public int state = 0;

    public abstract void computeNext();

    @Override
    public final boolean hasNext() {
        int state2 = state;
        if (state2 == 0) {
            // The state is set to computing first, so if computeNext throws it stays 3 and the
            // next hasNext call reports the failed state.
            state = 3;
            computeNext();
            return state == 1;
        } else if (state2 != 1) {
            if (state2 != 2) {
                Failures.fail("hasNext called when the iterator is in the FAILED state.");
            }
            return false;
        }
        return true;
    }

    @Override
    public final Object next() {
        int current = state;
        if (current == 1) {
            state = 0;
        } else {
            if (current == 2) {
                ElementErrors.noSuchElement();
                return null;
            }
            state = 3;
            computeNext();
            if (state != 1) {
                ElementErrors.noSuchElement();
                return null;
            }
            state = 0;
        }
        return nextValue;
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
