// Adapter for a renamed library class: Compose animation's EnterExitTransitionKt (fadeIn, fadeOut; the int is the
// defaults mask of the initial/target alpha), handing on to androidx.compose.animation.
package transition;

import androidx.compose.animation.EnterExitTransitionKt;
import androidx.compose.animation.EnterTransition;
import androidx.compose.animation.ExitTransition;
import androidx.compose.animation.core.FiniteAnimationSpec;

public final class TransitionFactory {
    private TransitionFactory() {
    }

    public static EnterTransition fadeIn(FiniteAnimationSpec<Float> animationSpec, int defaultsMask) {
        return EnterExitTransitionKt.fadeIn(animationSpec, 0.0f);
    }

    public static ExitTransition fadeOut(FiniteAnimationSpec<Float> animationSpec, int defaultsMask) {
        return EnterExitTransitionKt.fadeOut(animationSpec, 0.0f);
    }
}
