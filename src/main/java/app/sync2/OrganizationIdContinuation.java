/*
 * Resumption frame for SyncCoordinator.fetchOrganizationId. Once resumed, it calls
 * fetchOrganizationId again and turns the raw String result into an OrganizationId.
 */
package app.sync2;

import com.meltelin.android.library.common.models.OrganizationId;

import intrinsics.CoroutineSingletons;

import internal.ContinuationImpl;

public final class OrganizationIdContinuation extends ContinuationImpl {

    public Object result;
    public final SyncCoordinator repository;
    public int label;

    public OrganizationIdContinuation(SyncCoordinator syncCoordinator, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.repository = syncCoordinator;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        Object fetchOrganizationId = this.repository.fetchOrganizationId(this);
        // The suspended marker is returned unchanged, so the caller suspends too; any other value
        // is the finished result.
        if (fetchOrganizationId == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return fetchOrganizationId;
        }
        String str = (String) fetchOrganizationId;
        // A null String stays null and is not boxed.
        if (str != null) {
            return OrganizationId.box_impl(str);
        }
        return null;
    }
}
