/*
 * Continuation that, when resumed, stores the result, sets the top bit of resumeFlags and calls
 * owner.resend again, passing itself as the continuation.
 */
package app.sync3;

import rt.c_2;

public final class SuspendContinuation extends c_2 {
    public final CodeResender owner;
    public boolean flagged;
    public int resumeFlags;
    public Object result;

    public SuspendContinuation(CodeResender owner, c_2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.resumeFlags |= Integer.MIN_VALUE;
        return owner.resend(null, null, false, this);
    }
}
