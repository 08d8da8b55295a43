// Stand-in for an internal member of kotlin.collections (CollectionsKt.collectionSizeOrDefault, l0): a collection's size, else the default.
package mt;

import java.util.Collection;

public final class q {
    private q() {}

    public static int l0(Iterable<?> iterable, int defaultSize) {
        return iterable instanceof Collection ? ((Collection<?>) iterable).size() : defaultSize;
    }
}
