/*
 * A continuation for LockdownRepository.fetchLockdowns. On resume it stores the result, marks
 * itself as resumed and calls fetchLockdowns again with itself.
 */
package app.coroutine2;

import coroutines.ContinuationImpl;

public final class SuspendContinuation extends ContinuationImpl {
    public final LockdownRepository owner;
    public Object result;
    public String label;
    public int resumeLabel;

    public SuspendContinuation(LockdownRepository owner, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Flag the continuation as resumed before re-entering the suspend function.
        resumeLabel |= Integer.MIN_VALUE;
        // null is passed as the first argument because the repeated call is given this
        // continuation instead.
        return this.owner.fetchLockdowns(null, this);
    }
}
