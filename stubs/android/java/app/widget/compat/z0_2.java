// Adapter for a renamed library class: androidx.compose.runtime.MutableState (the state objects the renamed state factories hand out).
package app.widget.compat;

import androidx.compose.runtime.MutableState;

public interface z0_2 extends MutableState {}
