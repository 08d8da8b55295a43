// Adapter for a renamed library class: kotlinx.coroutines' Dispatchers (defaultDispatcher = Dispatchers.Default).
package coroutines;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

public final class Dispatching {
    private Dispatching() {}

    public static final CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
}
