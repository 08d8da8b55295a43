/*
 * Keeps the suspension state for SwitchingCollector.collect. Resuming stores the incoming value in
 * result and re-enters collect with this object as the continuation.
 */
package app.config4;

import app.datastore.flow.SwitchingCollector;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CredentialsContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final SwitchingCollector owner;

    public CredentialsContinuation(SwitchingCollector switchingCollector, Continuation continuation) {
        super(continuation);
        this.owner = switchingCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit in label tells collect that this is a resumed call rather than a fresh one.
        this.label |= Integer.MIN_VALUE;
        return this.owner.collect(null, this);
    }
}
