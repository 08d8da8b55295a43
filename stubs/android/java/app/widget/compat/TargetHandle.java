// Adapter for a renamed library class: androidx.compose.runtime.ScopeUpdateScope (as runtime.RestartScope; the block is set in callback).
package app.widget.compat;

import androidx.compose.runtime.ScopeUpdateScope;
import runtime.RestartScope;

public final class TargetHandle extends RestartScope {
    public Object callback;

    TargetHandle(ScopeUpdateScope scope) {
        super(scope);
    }

    @Override
    protected Object block() {
        return callback != null ? callback : restartBlock;
    }
}
