// Adapter for a renamed library class: Compose animation-core's AnimationVector1D (the Float/Int vector converters' box),
// built on the served class; value is its one component.
package animation;

import androidx.compose.animation.core.AnimationVector1D;

public final class NumberWrapper {
    public final AnimationVector1D vector;
    public final float value;

    public NumberWrapper(float value) {
        this.vector = new AnimationVector1D(value);
        this.value = this.vector.getValue();
    }
}
