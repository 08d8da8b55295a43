/*
 * Saved state for a suspended ShardRepository.Companion.refreshAll call. invokeSuspend stores the
 * resumed value and re-enters refreshAll with the same repository and this continuation.
 */
package app.credentials;

import continuations.ContinuationImpl;

public final class ShardContinuation extends ContinuationImpl {
    public ShardRepository owner;
    public int flags;
    public Object result;
    /**
     * Repository that every re-entry passes back to refreshAll.
     */
    public final ShardRepository store;

    public ShardContinuation(ShardRepository repository, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.store = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sign bit marks the call as a resumption
        this.flags |= 0x80000000;
        return ShardRepository.Companion.refreshAll(this.store, this);
    }
}
