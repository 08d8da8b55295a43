package app.route;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import providers.SerializerProvider;

public final class LazyHolder17 {
    public static final LazyHolder17 INSTANCE = new LazyHolder17();
    /**
     * PUBLICATION lets racing first calls each compute, but only one value is kept.
     */
    public static final Lazy lazyValue = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new SerializerProvider(17));
}
