/*
 * Holds the suspended state of SyncState.read. On resume, invokeSuspend stores the value in
 * result, sets the sign bit of label and calls read again, passing null key and callback plus
 * itself.
 */
package app.rx;

import coroutines.ContinuationImpl;
import functions.Function1;

public final class ReadContinuation extends ContinuationImpl {

    public final SyncState owner;

    public int label;
    public ContinuationState state;
    public String key;
    public Function1 callback;
    public Object result;

    public ReadContinuation(SyncState owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.read(null, null, this);
    }
}
