// Stand-in for Coil's internal RealMemoryCache under its R8 name: a the strong cache, b the weak cache (P its entries by
// key, O the lookups since the last clean-up, a() drops entries whose bitmap is gone).
package ga;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

public final class c_2 {
    public final g_2 a;
    public final Weak b = new Weak();

    public c_2(g_2 strong) {
        this.a = strong;
    }

    public static final class Weak {
        public final LinkedHashMap<a_2, ArrayList<f_2>> P = new LinkedHashMap<>();
        public int O;

        public synchronized void a() {
            O = 0;
            Iterator<Map.Entry<a_2, ArrayList<f_2>>> entries = P.entrySet().iterator();
            while (entries.hasNext()) {
                ArrayList<f_2> list = entries.next().getValue();
                list.removeIf(entry -> entry.b.get() == null);
                if (list.isEmpty()) {
                    entries.remove();
                }
            }
        }
    }
}
