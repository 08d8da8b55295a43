// Adapter for a renamed library class: androidx.compose.runtime.ScopeUpdateScope; the block set in restartBlock runs on recomposition.
package runtime;

import androidx.compose.runtime.ScopeUpdateScope;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public class RestartScope {
    /** A (composer, changed) block; it gets the wrapped composer. */
    public Object restartBlock;

    protected RestartScope(ScopeUpdateScope scope) {
        scope.updateScope((composer, changed) -> {
            Object block = block();
            if (block != null) {
                ((Function2) block).invoke(GroupComposer.of(composer), changed);
            }
            return Unit.INSTANCE;
        });
    }

    /** The block set on this scope. */
    protected Object block() {
        return restartBlock;
    }
}
