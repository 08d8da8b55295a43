// Adapter: Guava's ImmutableMap.Builder under the name the view-model factory uses (put2 = put).
package app.holder;

import com.google.common.collect.ImmutableMap;

import java.util.Map;

public final class MixedHolder {
    private final ImmutableMap.Builder<Object, Object> builder;

    public MixedHolder(int expectedSize) {
        this.builder = ImmutableMap.builderWithExpectedSize(expectedSize);
    }

    public MixedHolder put2(Object key, Object value) {
        builder.put(key, value);
        return this;
    }

    public Map<Object, Object> build() {
        return builder.buildOrThrow();
    }
}
