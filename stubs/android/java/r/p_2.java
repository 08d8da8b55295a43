// Adapter for a renamed library class: androidx.collection's LongSparseArray (b = get, e = put, f = remove).
package r;

import androidx.collection.LongSparseArray;

public class p_2 extends LongSparseArray<Object> {
    public p_2(int initialCapacity) {
        super(initialCapacity);
    }

    /** The default capacity (10); the argument is the unused default marker. */
    public p_2(Object unused) {
        super(10);
    }

    public Object b(long key) {
        return get(key);
    }

    public void e(long key, Object value) {
        put(key, value);
    }

    public void f(long key) {
        remove(key);
    }
}
