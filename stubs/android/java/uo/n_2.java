// Stand-in for an R8-renamed app source that kind 27 of app.core.TypedHolder loads from: a is the dispatcher its load runs on.
package uo;

import kotlinx.coroutines.CoroutineDispatcher;

public class n_2 {
    public final CoroutineDispatcher a;

    public n_2(CoroutineDispatcher dispatcher) {
        this.a = dispatcher;
    }
}
