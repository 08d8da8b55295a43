/*
 * Holds the suspended state of SyncState.commit. On resume, invokeSuspend stores the value in
 * result, sets the sign bit of label and calls commit again with itself as continuation.
 */
package app.rx;

import coroutines.ContinuationImpl;

public final class CommitContinuation extends ContinuationImpl {

    public final SyncState owner;

    public int label;
    public Object result;
    public Object lastValue;
    public Throwable error;
    public int stage;

    public CommitContinuation(SyncState owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.commit(null, null, this);
    }
}
