/*
 * Saved state for a suspended IdentityRefreshWorker.refreshIdentity call. invokeSuspend records
 * the resumed value, flags the resumption and calls refreshIdentity again on the same worker with
 * this object.
 */
package app.identity;

import com.meltelin.android.identity.IdentityRefreshWorker;

import continuations.ContinuationImpl;

public final class RefreshContinuation extends ContinuationImpl {
    public int flags;
    public Object result;
    /**
     * Worker that each resumption re-enters.
     */
    public final IdentityRefreshWorker worker;

    public RefreshContinuation(IdentityRefreshWorker worker, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.worker = worker;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sign bit marks the call as a resumption
        this.flags |= 0x80000000;
        return this.worker.refreshIdentity(this);
    }
}
