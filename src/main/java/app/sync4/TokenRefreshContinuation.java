/*
 * Suspension state for TaggedHolder.runSuspending, with a StateSwitchCollector slot named user.
 * invokeSuspend saves the result, sets the sign bit of flags and calls runSuspending again with
 * only this continuation.
 */
package app.sync4;

import app.config2.TaggedHolder;
import app.datastore.flow.StateSwitchCollector;

import rt.c_2;

public final class TokenRefreshContinuation extends c_2 {
    public final TaggedHolder owner;
    public int flags;
    public Object result;
    public StateSwitchCollector user;

    public TokenRefreshContinuation(TaggedHolder taggedHolder, c_2 continuationImpl) {
        super(continuationImpl);
        this.owner = taggedHolder;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.flags |= Integer.MIN_VALUE;
        return this.owner.runSuspending(this);
    }
}
