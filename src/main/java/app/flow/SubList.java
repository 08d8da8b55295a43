/*
 * Fixed-size, random-access window [start, end) over another ReadOnlyList, range-checked when
 * built.
 */
package app.flow;

import app.sql.Bounds;
import app.widget.compat.StringJoiner;

import geometry.RectPredicate;

import java.util.List;
import java.util.RandomAccess;

public final class SubList extends ReadOnlyList implements RandomAccess {
    public final ReadOnlyList list;
    public final int offset;
    public final int size;

    public SubList(ReadOnlyList list, int start, int end) {
        super(0);
        this.list = list;
        this.offset = start;
        Bounds.checkRange(start, end, list.getSize());
        this.size = end - start;
    }

    @Override
    public final int getSize() {
        return this.size;
    }

    @Override
    public final Object get(int index) {
        int currentSize = this.size;
        // Bounds are checked against this window's size, not the backing list's, so an index past
        // the window fails even when the backing list has an element there.
        if (index >= 0 && index < currentSize) {
            return this.list.get(this.offset + index);
        } else {
            RectPredicate.throwIndexOutOfBounds(StringJoiner.join("index: ", ", size: ", index, currentSize));
            return null;
        }
    }

    @Override
    public final List subList(int from, int to) {
        int currentSize = this.size;
        Bounds.checkRange(from, to, currentSize);
        int start = this.offset;
        // Nested windows point at the original list with the offsets added. Offset 2 with
        // subList(1, 3) becomes a window from 3 to 5 of that list.
        return new SubList(this.list, from + start, start + to);
    }
}
