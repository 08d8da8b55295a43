// Adapter for a renamed library class: androidx.compose.runtime.Composer (the same wrapper as runtime.GroupComposer).
package app.widget.compat;

import androidx.compose.runtime.ScopeUpdateScope;
import runtime.GroupComposer;

public interface Composer extends GroupComposer, s_2, UiComposer {
    @Override
    default TargetHandle endRestartGroup() {
        ScopeUpdateScope scope = getComposer().endRestartGroup();
        return scope == null ? null : new TargetHandle(scope);
    }
}
