// Adapter for a renamed library call: kotlin.io.CloseableKt.closeFinally (use's close after a failure: the close's own error is added as suppressed).
package support;

import java.io.Closeable;
import kotlin.io.CloseableKt;

public final class Closeables {
    private Closeables() {}

    public static void closeAfterFailure(Closeable closeable, Throwable cause) {
        CloseableKt.closeFinally(closeable, cause);
    }
}
