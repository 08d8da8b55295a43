// Stand-in for a renamed library class the code names (q2): the open reader and writer sessions and their
// listeners; a session is torn down by detaching it, unbinding its listeners and releasing it.
package q2;

import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.Map;
import java.util.Set;

public final class SessionRegistry {
    private static final Set<Object> attached = Collections.newSetFromMap(new IdentityHashMap<>());
    private static final Map<Object, Object> listeners = new IdentityHashMap<>();
    private static final Set<Object> open = Collections.newSetFromMap(new IdentityHashMap<>());

    private SessionRegistry() {
    }

    public static synchronized void detach(Object session) {
        attached.remove(session);
    }

    public static synchronized void unbindListeners(Object session) {
        listeners.remove(session);
    }

    public static synchronized void release(Object session) {
        open.remove(session);
    }
}
