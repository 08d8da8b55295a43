package app.flow;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

/**
 * Collection helpers. joinToString follows Kotlin's joinToString; a null separator, prefix or
 * postfix takes Kotlin's default (", " and empty), and there is no limit.
 */
public final class CollectionUtils2 {
    private CollectionUtils2() {
    }

    public static String joinToString(Iterable iterable, CharSequence separator, CharSequence prefix, CharSequence postfix, Function1 transform, int defaultsMask) {
        return CollectionsKt.joinToString(iterable, separator == null ? ", " : separator, prefix == null ? "" : prefix,
                postfix == null ? "" : postfix, -1, "...", transform);
    }
}
