/*
 * Resumption state for AuthNetworkClient.logout: invokeSuspend saves the resumed value, flags
 * label as a resumption, and re-invokes logout with two null arguments and this continuation.
 */
package network;

import coroutines.ContinuationImpl;

public final class LogoutContinuation extends ContinuationImpl {
    public final AuthNetworkClient owner;
    public Object result;
    public int label;

    public LogoutContinuation(AuthNetworkClient owner, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sign bit marks the call as a resumption
        this.label |= Integer.MIN_VALUE;
        return this.owner.logout(null, null, this);
    }
}
