/*
 * Holds the suspended state of SyncState.prepare. On resume, invokeSuspend saves the value in
 * lastResult, sets the sign bit of label (label 2 becomes 0x80000002) and calls prepare again with
 * itself.
 */
package app.rx;

import app.access.DispatchMode;
import coroutines.ContinuationImpl;

public final class PrepareContinuation extends ContinuationImpl {

    public final SyncState sync;

    public int label;
    public ContinuationState state;
    public DispatchMode result;
    public Object lastResult;

    public PrepareContinuation(SyncState sync, ContinuationImpl completion) {
        super(completion);
        this.sync = sync;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.lastResult = obj;
        this.label |= Integer.MIN_VALUE;
        return this.sync.prepare(null, this);
    }
}
