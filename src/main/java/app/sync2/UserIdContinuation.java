/*
 * Resumption frame for SyncCoordinator.fetchUserId. It calls fetchUserId again when resumed and
 * boxes a String result into UserId.
 */
package app.sync2;

import com.meltelin.android.library.common.models.UserId;

import intrinsics.CoroutineSingletons;

import internal.ContinuationImpl;

public final class UserIdContinuation extends ContinuationImpl {

    public Object result;
    public final SyncCoordinator repository;
    public int label;

    public UserIdContinuation(SyncCoordinator syncCoordinator, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.repository = syncCoordinator;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        Object fetchUserId = this.repository.fetchUserId(this);
        // If fetchUserId suspends again, its marker goes straight back to the caller.
        if (fetchUserId == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return fetchUserId;
        }
        String str = (String) fetchUserId;
        // Null passes through as null; only a non-null String is boxed.
        if (str != null) {
            return UserId.box_impl(str);
        }
        return null;
    }
}
