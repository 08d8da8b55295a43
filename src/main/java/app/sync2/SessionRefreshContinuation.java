/*
 * Continuation used by SwitchingCollector.emit. When resumed, it records the value, sets the sign
 * bit of label and calls emit again with a null item and itself.
 */
package app.sync2;

import app.datastore.flow.SwitchingCollector;

import coroutines.Continuation;

import internal.ContinuationImpl;

public final class SessionRefreshContinuation extends ContinuationImpl {

    public Object result;
    public final SwitchingCollector delegate;
    public int label;

    public SessionRefreshContinuation(SwitchingCollector switchingCollector, Continuation continuation) {
        super(continuation);
        this.delegate = switchingCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // OR-ing in Integer.MIN_VALUE leaves every other bit of label as it was.
        this.label |= Integer.MIN_VALUE;
        return this.delegate.emit(null, this);
    }
}
