// Stand-in for Play Services' internal location client under its R8 name: the features the service offers (j), the listener transports by key (n0)
// and the bound service (q).
package qf;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class h_2 {
    /** A feature the service offers: its name (O) and version (b). */
    public static final class Feature {
        public final String O;
        public final long version;

        public Feature(String name, long version) {
            this.O = name;
            this.version = version;
        }

        public long b() {
            return version;
        }
    }

    public final Map<Object, Object> n0 = new HashMap<>();
    public final List<Feature> features;
    public final w_2 service;

    public h_2(List<Feature> features, w_2 service) {
        this.features = features;
        this.service = service;
    }

    public List<Feature> j() {
        return features;
    }

    public Object q() {
        return service;
    }
}
