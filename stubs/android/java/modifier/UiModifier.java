// Adapter for a renamed library class: androidx.compose.ui.Modifier.
package modifier;

import androidx.compose.ui.Modifier;

public interface UiModifier extends Modifier {}
