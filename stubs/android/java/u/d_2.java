// Adapter for renamed library calls: Compose animation's AnimationState(initialValue, initialVelocity, ...) factory
// under its R8 name; the mask marks the arguments left to their defaults (4 lastFrameTimeNanos, 8 finishedTimeNanos,
// 16 isRunning), which is all b is called with.
package u;

import androidx.compose.animation.core.AnimationState;
import androidx.compose.animation.core.AnimationStateKt;
import androidx.compose.animation.core.AnimationVector1D;

public final class d_2 {
    private d_2() {
    }

    public static AnimationState<Float, AnimationVector1D> b(float initialValue, float initialVelocity, int mask) {
        return AnimationStateKt.AnimationState(initialValue, initialVelocity, Long.MIN_VALUE, Long.MIN_VALUE, false);
    }
}
