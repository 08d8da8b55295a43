package camera.network.serializers;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import serializers.IndexedSupplier;

/**
 * Holds one lazily built value behind serializerLazy; nothing runs until that value is first
 * requested
 */
public final class LazySerializerHolder {
    public static final LazySerializerHolder INSTANCE = new LazySerializerHolder();
    // Concurrent initializations are allowed; the first published value is kept
    public static final Lazy serializerLazy = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new IndexedSupplier(9));
}
