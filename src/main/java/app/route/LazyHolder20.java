package app.route;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import providers.SerializerProvider;

public final class LazyHolder20 {
    public static final LazyHolder20 INSTANCE = new LazyHolder20();
    /**
     * Under PUBLICATION, concurrent callers may compute, but all then see one value.
     */
    public static final Lazy lazyValue = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new SerializerProvider(20));
}
