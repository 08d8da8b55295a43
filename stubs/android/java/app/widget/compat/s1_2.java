// Adapter for a renamed library class: androidx.compose.runtime.ScopeUpdateScope under its R8 name; the block is set in d.
package app.widget.compat;

import androidx.compose.runtime.ScopeUpdateScope;
import runtime.RestartScope;

public final class s1_2 extends RestartScope {
    public Object d;

    s1_2(ScopeUpdateScope scope) {
        super(scope);
    }

    @Override
    protected Object block() {
        return d;
    }
}
