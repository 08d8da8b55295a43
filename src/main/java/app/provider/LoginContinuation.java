/*
 * Saved state for a suspended ErrorInfo.fetch call. It keeps an ApiMode, a name and the last
 * result, and invokeSuspend re-enters fetch on the owner with nulls and this continuation.
 */
package app.provider;

import continuations.ContinuationImpl;
import coroutines.Continuation;

public final class LoginContinuation extends ContinuationImpl {
    public ApiMode mode;
    public String name;
    public Object result;
    public int flags;
    public final ErrorInfo owner;

    public LoginContinuation(ErrorInfo errorInfo, Continuation continuation) {
        super(continuation);
        this.owner = errorInfo;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sign bit marks the call as a resumption
        this.flags |= 0x80000000;
        return ErrorInfo.fetch(this.owner, null, null, this);
    }
}
