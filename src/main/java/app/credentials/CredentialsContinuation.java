/*
 * Saved state for a suspended ShardRepository.syncShard call. The owner, a UserInfo and the last
 * result are kept here, and invokeSuspend re-enters syncShard with this object as its
 * continuation.
 */
package app.credentials;

import app.serializers.UserInfo;
import continuations.ContinuationImpl;

public final class CredentialsContinuation extends ContinuationImpl {
    public ShardRepository owner;
    public int flags;
    public UserInfo user;
    public Object result;
    public final ShardRepository repository;

    public CredentialsContinuation(ShardRepository shardRepository, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.repository = shardRepository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sign bit marks the call as a resumption
        this.flags |= 0x80000000;
        // The same null first argument is passed on every re-entry.
        return ShardRepository.syncShard(this.repository, null, this);
    }
}
