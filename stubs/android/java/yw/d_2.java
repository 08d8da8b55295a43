// Adapter for a renamed library object: kotlinx.coroutines' default scheduler (Q = Dispatchers.Default).
package yw;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

public final class d_2 {
    public static final CoroutineDispatcher Q = Dispatchers.getDefault();

    private d_2() {
    }
}
