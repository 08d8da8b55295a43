// Stand-in for an R8-renamed Play Services holder: Q maps each task's completion source to what waits on it.
package t0;

import java.util.HashMap;
import java.util.Map;

public final class j {
    public final Map<Object, Object> Q = new HashMap<>();
}
