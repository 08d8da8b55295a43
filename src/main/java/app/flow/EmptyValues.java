/*
 * A shared read-only list with no elements; AbstractList derives every other method from get and
 * size, so mutators throw.
 */
package app.flow;

import java.util.AbstractList;
import java.util.RandomAccess;

/** The shared empty, read-only list. */
public final class EmptyValues extends AbstractList<Object> implements RandomAccess {
    public static final EmptyValues INSTANCE = new EmptyValues();

    private EmptyValues() {
    }

    @Override
    public Object get(int index) {
        // Every index fails, since size is 0.
        throw new IndexOutOfBoundsException("Empty list doesn't contain element at index " + index + ".");
    }

    @Override
    public int size() {
        return 0;
    }
}
