// Adapter for a renamed library class: the kotlin stdlib's collection and math helpers (roundToLong, toList), handing
// on to kotlin.math.MathKt and kotlin.collections.CollectionsKt.
package app.flow;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.math.MathKt;

public final class CollectionUtils {
    private CollectionUtils() {
    }

    public static long roundToLong(double value) {
        return MathKt.roundToLong(value);
    }

    public static List toList(Iterable iterable) {
        return CollectionsKt.toList(iterable);
    }
}
