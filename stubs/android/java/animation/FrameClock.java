// Stand-in for a renamed library class the code names (animation): a clock whose duration is worked out on first
// use; only the member that DispatchingThunk reads.
package animation;

import kotlin.Lazy;

public final class FrameClock {
    public final Lazy durationLazy;

    public FrameClock(Lazy durationLazy) {
        this.durationLazy = durationLazy;
    }
}
