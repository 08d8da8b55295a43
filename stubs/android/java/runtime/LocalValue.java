// Adapter for a renamed library class: androidx.compose.runtime.CompositionLocal, wrapping the real one.
package runtime;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocal;

public class LocalValue {
    private final CompositionLocal local;

    public LocalValue(CompositionLocal local) {
        this.local = local;
    }

    public final CompositionLocal getLocal() {
        return local;
    }

    /** The value the composer reads for this local (a subclass may hand it out under the type its callers expect). */
    public Object read(Composer composer) {
        return composer.consume(local);
    }
}
