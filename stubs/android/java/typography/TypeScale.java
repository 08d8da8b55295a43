// Adapter for a renamed library class: androidx.compose.material3.Typography as MaterialTheme.typography gives it
// (titleStyle = titleLarge).
package typography;

import androidx.compose.material3.MaterialTheme;
import androidx.compose.material3.Typography;
import runtime.GroupComposer;
import text.TextStyling;

public final class TypeScale {
    public final TextStyling titleStyle;

    private TypeScale(Typography typography) {
        this.titleStyle = new TextStyling(typography.getTitleLarge());
    }

    /** MaterialTheme.typography of the current composition. */
    public static TypeScale current(GroupComposer composer) {
        return new TypeScale(MaterialTheme.INSTANCE.getTypography(composer.getComposer(), 6));
    }
}
