// Adapter for a renamed library class: androidx.compose.runtime.ScopeUpdateScope (as runtime.RestartScope; the block is set in callback).
package app.widget.compat;

import androidx.compose.runtime.ScopeUpdateScope;
import runtime.RestartScope;

public final class TargetHandle extends RestartScope {
    public Object callback;
    /** The same slot under the name AppTheme uses. */
    public Object block;

    TargetHandle(ScopeUpdateScope scope) {
        super(scope);
    }

    @Override
    protected Object block() {
        return callback != null ? callback : block != null ? block : restartBlock;
    }
}
