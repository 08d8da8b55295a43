// Stand-in for an R8-merged library provider: get() gives its value, or COROUTINE_SUSPENDED while it is not ready.
package providers;

import kotlin.coroutines.Continuation;

public interface ValueProvider {
    Object get(Continuation<Object> continuation);
}
