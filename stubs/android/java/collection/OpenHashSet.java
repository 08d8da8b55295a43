// Plain stand-in for a library internal: an open-addressing hash set whose metadata bytes mark
// occupied slots (a byte below 128), empty (0x80) and deleted (0xFE) ones, read word by word.
package collection;

import java.util.Arrays;

public final class OpenHashSet {
    private static final long EMPTY_WORD = 0x8080808080808080L;
    private static final int EMPTY = 0x80;
    private static final int DELETED = 0xFE;

    public Object[] elements;
    public long[] metadata;
    private int size;

    public OpenHashSet() {
        init(7);
    }

    private void init(int capacity) {
        elements = new Object[capacity];
        // One word per 8 slots; the last word only pads, so scanners read up to size - 2.
        metadata = new long[(capacity + 1) / 8 + 1];
        Arrays.fill(metadata, EMPTY_WORD);
        size = 0;
    }

    private int byteAt(int i) {
        return (int) (metadata[i >> 3] >>> ((i & 7) << 3)) & 0xff;
    }

    private void setByte(int i, int value) {
        int shift = (i & 7) << 3;
        metadata[i >> 3] = (metadata[i >> 3] & ~(0xffL << shift)) | ((long) value << shift);
    }

    private int find(Object element) {
        int capacity = elements.length;
        int i = (element.hashCode() & 0x7fffffff) % capacity;
        for (int n = 0; n < capacity; n++) {
            int b = byteAt(i);
            if (b == EMPTY) {
                return -1;
            }
            if (b < 128 && element.equals(elements[i])) {
                return i;
            }
            i = (i + 1) % capacity;
        }
        return -1;
    }

    public boolean contains(Object element) {
        return find(element) >= 0;
    }

    public boolean add(Object element) {
        if (contains(element)) {
            return false;
        }
        if (size + 1 > elements.length * 7 / 8) {
            Object[] old = elements;
            long[] oldMetadata = metadata;
            init(old.length * 2 + 1);
            for (int i = 0; i < old.length; i++) {
                if (((oldMetadata[i >> 3] >>> ((i & 7) << 3)) & 0xff) < 128) {
                    add(old[i]);
                }
            }
        }
        int capacity = elements.length;
        int i = (element.hashCode() & 0x7fffffff) % capacity;
        while (byteAt(i) < 128) {
            i = (i + 1) % capacity;
        }
        elements[i] = element;
        setByte(i, element.hashCode() & 0x7f);
        size++;
        return true;
    }

    public boolean remove(Object element) {
        int i = find(element);
        if (i < 0) {
            return false;
        }
        elements[i] = null;
        setByte(i, DELETED);
        size--;
        return true;
    }

    public void clear() {
        init(elements.length);
    }
}
