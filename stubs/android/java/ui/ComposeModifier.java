// Adapter for a renamed library class: androidx.compose.ui.Modifier.
package ui;

import androidx.compose.ui.Modifier;

public interface ComposeModifier extends Modifier {}
