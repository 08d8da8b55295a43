package app.route;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import providers.SerializerProvider;

public final class LazyHolder19 {
    public static final LazyHolder19 INSTANCE = new LazyHolder19();
    /**
     * PUBLICATION may run the provider more than once, but one value wins.
     */
    public static final Lazy lazyValue = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new SerializerProvider(19));
}
