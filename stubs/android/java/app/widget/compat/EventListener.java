// Adapter for a renamed library class: androidx.compose.runtime.MutableState.
package app.widget.compat;

import androidx.compose.runtime.MutableState;

public interface EventListener extends MutableState {}
