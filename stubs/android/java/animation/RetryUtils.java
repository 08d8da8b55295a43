// Adapter for a renamed library class: Compose animation-core's AnimationSpecKt.tween (duration, defaults mask, easing;
// mask bit 4 takes the default FastOutSlowIn easing), handing on to androidx.compose.animation.core.
package animation;

import androidx.compose.animation.core.AnimationSpecKt;
import androidx.compose.animation.core.Easing;
import androidx.compose.animation.core.EasingKt;
import androidx.compose.animation.core.TweenSpec;

public final class RetryUtils {
    private RetryUtils() {
    }

    public static <T> TweenSpec<T> animationSpec(int durationMillis, int defaultsMask, Easing easing) {
        return AnimationSpecKt.tween(durationMillis, 0, (defaultsMask & 4) != 0 ? EasingKt.getFastOutSlowInEasing() : easing);
    }

    public static <T> TweenSpec<T> durationSpec(int durationMillis, int defaultsMask, Easing easing) {
        return animationSpec(durationMillis, defaultsMask, easing);
    }
}
