// Stand-in for an R8-renamed app source that kind 27 of app.core.TypedHolder loads from: a is the dispatcher its load runs on, b the flow it gives.
package uo;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.flow.Flow;

public class n_2 {
    public final CoroutineDispatcher a;
    public final Flow<Object> b;

    public n_2(CoroutineDispatcher dispatcher, Flow<Object> flow) {
        this.a = dispatcher;
        this.b = flow;
    }
}
