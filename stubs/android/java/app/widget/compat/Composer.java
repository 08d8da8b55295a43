// Adapter for a renamed library class: androidx.compose.runtime.Composer (the same wrapper as runtime.GroupComposer).
package app.widget.compat;

import runtime.GroupComposer;

public interface Composer extends GroupComposer {}
