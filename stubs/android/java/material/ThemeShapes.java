// Adapter for a renamed library class: androidx.compose.material3.Shapes (a wrapper holding the real shapes).
package material;

import androidx.compose.material3.Shapes;

public final class ThemeShapes {
    public final Shapes shapes;

    public ThemeShapes(Shapes shapes) {
        this.shapes = shapes;
    }
}
