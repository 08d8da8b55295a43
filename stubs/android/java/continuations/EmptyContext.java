// Adapter for a renamed library object: kotlin.coroutines' EmptyCoroutineContext (empty).
package continuations;

import kotlin.coroutines.EmptyCoroutineContext;

public final class EmptyContext {
    private EmptyContext() {}

    public static final EmptyCoroutineContext empty = EmptyCoroutineContext.INSTANCE;
}
