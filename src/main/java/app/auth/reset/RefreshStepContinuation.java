/*
 * Stores the resume state of the static SsoLoginRepository.refreshSession: invokeSuspend saves the
 * delivered value in result, sets the top bit of labelBits and calls refreshSession again, passing
 * null for its other argument and this object.
 */
package app.auth.reset;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Suspension state of {@link SsoLoginRepository#refreshSession}.
 */
public final class RefreshStepContinuation extends ContinuationImpl {

    public Object result;
    public int labelBits;
    public final SsoLoginRepository this$0;

    public RefreshStepContinuation(SsoLoginRepository _this, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = _this;
    }

    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.labelBits |= Integer.MIN_VALUE;
        return SsoLoginRepository.refreshSession(this.this$0, null, this);
    }
}
