/*
 * Holds the paused state of a SwitchingCollector.collect call. When resumed, it saves the value,
 * flags the label and calls collect again with itself as the continuation.
 */
package app.config4;

import app.datastore.flow.SwitchingCollector;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SessionContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final SwitchingCollector owner;

    public SessionContinuation(SwitchingCollector switchingCollector, Continuation continuation) {
        super(continuation);
        this.owner = switchingCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.collect(null, this);
    }
}
