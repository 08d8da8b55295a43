// Stand-in for a library internal the code names (animation): SeekableTransitionState's total duration, its reader and
// the running seek session.
package animation;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ElevatorTimer {
    public long totalDuration;
    public SessionInfo session;
    public final Function0<Unit> durationReader = () -> Unit.INSTANCE;

    public void resetAnimation() {
        this.session = null;
    }

    public void startAnimation() {
        this.session = new SessionInfo();
        this.session.duration = this.totalDuration;
        this.session.remaining = this.totalDuration;
    }
}
