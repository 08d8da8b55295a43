// Adapter for a library-internal object: androidx.compose.foundation.layout.ColumnScopeInstance (align: a child's
// horizontal alignment in its column), which Kotlin callers outside the library cannot name.
package androidx.compose.foundation.layout;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

public final class ColumnAlign {
    private ColumnAlign() {}

    public static Modifier align(Modifier modifier, Alignment.Horizontal alignment) {
        return ColumnScopeInstance.INSTANCE.align(modifier, alignment);
    }
}
