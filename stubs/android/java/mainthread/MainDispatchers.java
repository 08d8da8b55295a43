// Adapter for a renamed library class: kotlinx.coroutines' Dispatchers.Main (main).
package mainthread;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.MainCoroutineDispatcher;

public final class MainDispatchers {
    private MainDispatchers() {}

    public static final MainCoroutineDispatcher main = Dispatchers.getMain();
}
