// Stand-in for Coil's internal RealImageLoader under its R8 name: c the lazily made memory cache (a ga.c_2), j_2 its
// component registry (c = the keyers, each a pair of keyer and the data class it takes).
package x9;

import java.util.List;

public class j {
    public final kotlin.Lazy<?> c;
    public final Registry j_2;

    public j(kotlin.Lazy<?> memoryCache, Registry components) {
        this.c = memoryCache;
        this.j_2 = components;
    }

    public static final class Registry {
        public final List<kotlin.j> c;

        public Registry(List<kotlin.j> keyers) {
            this.c = keyers;
        }
    }
}
