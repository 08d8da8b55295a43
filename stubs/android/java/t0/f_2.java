// Stand-in for Compose's internal SessionMutex under its R8 name: b holds the running session's job (or null).
package t0;

import java.util.concurrent.atomic.AtomicReference;

public final class f_2 {
    public final AtomicReference<Object> b = new AtomicReference<>(null);
}
