// Stand-in for a library internal the code names (animation): SeekableTransitionState's shared snapshot observer and
// its total-duration-changed callback.
package animation;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import snapshot.SnapshotObserver;

public final class TimerHolder {
    public static final Lazy<SnapshotObserver> lazyObserver = LazyKt.lazy(() -> new SnapshotObserver((Function0<Unit> block) -> block.invoke()));

    public static final Function1<ElevatorTimer, Unit> onDurationChanged = (ElevatorTimer timer) -> Unit.INSTANCE;

    private TimerHolder() {
    }
}
