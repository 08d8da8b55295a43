/*
 * Saved state for a suspended ShardRepository.prepareSession call. It keeps the owner, a UserInfo
 * and the last result, and invokeSuspend re-enters prepareSession with null and this object.
 */
package app.credentials;

import app.serializers.UserInfo;
import continuations.ContinuationImpl;

public final class StoreContinuation extends ContinuationImpl {
    public ShardRepository owner;
    public int flags;
    public UserInfo user;
    public Object result;
    /**
     * Fixed at construction; every resumption targets this repository.
     */
    public final ShardRepository repository;

    public StoreContinuation(ShardRepository store, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.repository = store;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sign bit marks the call as a resumption
        this.flags |= 0x80000000;
        return ShardRepository.prepareSession(this.repository, null, this);
    }
}
