// Stand-in for FragmentManager's internals under its R8 name: D the launched fragments waiting for a result, c its fragment
// store (B finds a fragment by its who; y on it is onActivityResult).
package j5;

import android.content.Intent;
import java.util.ArrayDeque;
import java.util.HashMap;
import java.util.Map;

public class e0_2 {
    public final ArrayDeque<a0_2> D = new ArrayDeque<>();
    public final Store c = new Store();

    public static final class Store {
        public final Map<String, ResultTarget> active = new HashMap<>();

        public ResultTarget B(String who) {
            return active.get(who);
        }
    }

    /** A fragment that takes activity results. */
    public interface ResultTarget {
        void y(int requestCode, int resultCode, Intent data);
    }
}
