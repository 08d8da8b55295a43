/*
 * Resumption frame for SyncCoordinator.publishOrganization. When resumed, it records the value,
 * sets the sign bit of label and calls publishOrganization again with itself.
 */
package app.sync2;

import internal.ContinuationImpl;

public final class SuspendCallContinuation extends ContinuationImpl {

    public Object result;
    public final SyncCoordinator repository;
    public int label;

    public SuspendCallContinuation(SyncCoordinator syncCoordinator, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.repository = syncCoordinator;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.repository.publishOrganization(this);
    }
}
