/*
 * Continuation for LockdownClient.fetchLockdowns. Resuming stores the result, sets the sign bit of
 * label as the Kotlin resume marker, and calls fetchLockdowns with null arguments and itself.
 */
package app.continuation2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumeContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final LockdownClient owner;

    public ResumeContinuation(LockdownClient client, ContinuationImpl continuation) {
        super(continuation);
        this.owner = client;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.fetchLockdowns(null, null, this);
    }
}
