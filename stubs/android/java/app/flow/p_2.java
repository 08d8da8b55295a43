// Adapter for a renamed library class: kotlin.collections.CollectionsKt (sorted), handing on to the Kotlin stdlib.
package app.flow;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class p_2 {
    private p_2() {
    }

    /** The elements in their natural order, as a new list. */
    public static <T extends Comparable<? super T>> List<T> b1(Iterable<? extends T> iterable) {
        return CollectionsKt.sorted(iterable);
    }
}
