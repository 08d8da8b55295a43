// Adapter for a renamed library class: androidx.compose.runtime.CompositionLocal, wrapping the real one.
package runtime;

import androidx.compose.runtime.CompositionLocal;

public class LocalValue {
    private final CompositionLocal local;

    public LocalValue(CompositionLocal local) {
        this.local = local;
    }

    public final CompositionLocal getLocal() {
        return local;
    }
}
