// Stand-in for a library internal the code names (animation): SeekableTransitionState's seeking animation state.
package animation;

import java.util.ArrayList;
import java.util.List;

public final class SessionInfo {
    public long elapsed;
    public long duration;
    public long remaining;
    public Object pending;
    public final List<Float> progress = new ArrayList<>(List.of(0.0f));
}
