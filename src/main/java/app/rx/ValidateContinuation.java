/*
 * Holds the suspended state of SyncState.validate. On resume, invokeSuspend stores the value in
 * lastResult, sets the sign bit of label and calls validate again with false and itself.
 */
package app.rx;

import coroutines.ContinuationImpl;

public final class ValidateContinuation extends ContinuationImpl {

    public final SyncState sync;

    public int label;
    public ContinuationState state;
    public boolean flag;
    public Object lastResult;

    public ValidateContinuation(SyncState sync, ContinuationImpl completion) {
        super(completion);
        this.sync = sync;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.lastResult = obj;
        this.label |= Integer.MIN_VALUE;
        return this.sync.validate(false, this);
    }
}
