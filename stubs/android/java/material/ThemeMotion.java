// Adapter for a renamed library class: androidx.compose.material3.MotionScheme (a wrapper holding the real one).
package material;

import androidx.compose.material3.MotionScheme;

public final class ThemeMotion {
    public final MotionScheme scheme;

    public ThemeMotion(MotionScheme scheme) {
        this.scheme = scheme;
    }
}
