// Adapter for a renamed library class: androidx.compose.runtime.Composer under another renamed name (see Composer).
package app.widget.compat;

import runtime.GroupComposer;

public interface UiComposer extends GroupComposer {
    @Override
    default TargetHandle endRestartGroup() {
        androidx.compose.runtime.ScopeUpdateScope scope = getComposer().endRestartGroup();
        return scope == null ? null : new TargetHandle(scope);
    }

    /** Closes the replace group opened by startReplaceGroup. */
    default void end(boolean unused) {
        getComposer().endReplaceGroup();
    }
}
