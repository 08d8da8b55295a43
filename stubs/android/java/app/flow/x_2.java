// Adapter for a renamed library object: Kotlin's EmptyMap (O = emptyMap()).
package app.flow;

import java.util.Map;
import kotlin.collections.MapsKt;

public final class x_2 {
    public static final Map<Object, Object> O = MapsKt.emptyMap();

    private x_2() {
    }
}
