// Adapter for renamed library functions: Compose animation-core's spring(...) and AnimationState.animateTo(...) with their
// default masks.
package animation;

import androidx.compose.animation.core.AnimationSpec;
import androidx.compose.animation.core.AnimationSpecKt;
import androidx.compose.animation.core.AnimationState;
import androidx.compose.animation.core.SpringSpec;
import androidx.compose.animation.core.SuspendAnimationKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

public final class Animations {
    private Animations() {}

    /** spring(dampingRatio, stiffness, visibilityThreshold); bit 1 of mask takes the default damping ratio, bit 2 the default stiffness. */
    public static SpringSpec springSpec(float dampingRatio, float stiffness, Object visibilityThreshold, int mask) {
        if ((mask & 1) != 0) {
            dampingRatio = 1f;
        }
        if ((mask & 2) != 0) {
            stiffness = 1500f;
        }
        return AnimationSpecKt.spring(dampingRatio, stiffness, visibilityThreshold);
    }

    /** AnimationState.animateTo(targetValue, animationSpec, sequentialAnimation, block); bits 2, 4 and 8 of mask take the defaults (spring(), false, no block). */
    public static Object animate(AnimationState state, Object targetValue, AnimationSpec spec, boolean sequentialAnimation,
            Function1 block, Continuation continuation, int mask) {
        if ((mask & 2) != 0) {
            spec = AnimationSpecKt.spring(1f, 1500f, null);
        }
        if ((mask & 4) != 0) {
            sequentialAnimation = false;
        }
        if ((mask & 8) != 0) {
            block = scope -> Unit.INSTANCE;
        }
        return SuspendAnimationKt.animateTo(state, targetValue, spec, sequentialAnimation, block, continuation);
    }
}
