package app.route;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import providers.SerializerProvider;

public final class LazyHolder18 {
    public static final LazyHolder18 INSTANCE = new LazyHolder18();
    /**
     * PUBLICATION allows concurrent first computations, but only one result is published.
     */
    public static final Lazy lazyValue = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new SerializerProvider(18));
}
