/*
 * Saved state for a suspended StoreFactory.read call. invokeSuspend keeps the resumed value in
 * state, flags the resumption and re-enters read on the owner with null and this object.
 */
package app.provider;

import continuations.ContinuationImpl;

public final class AuthContinuation extends ContinuationImpl {
    public Object spilled;
    public int flags;
    public Object state;
    public final StoreFactory owner;

    public AuthContinuation(StoreFactory provider2, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.owner = provider2;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.state = result;
        // Sign bit marks the call as a resumption
        this.flags |= 0x80000000;
        return this.owner.read(null, this);
    }
}
