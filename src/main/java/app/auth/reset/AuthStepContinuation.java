/*
 * Holds the resume state of SsoLoginRepository.authenticateStep as a Kotlin coroutine
 * continuation: when resumed, invokeSuspend stores the delivered value, sets the top bit of
 * labelBits and calls authenticateStep again with this object as its continuation.
 */
package app.auth.reset;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Suspension state of {@link SsoLoginRepository#authenticateStep}.
 */
public final class AuthStepContinuation extends ContinuationImpl {

    public Object result;
    public int labelBits;
    public final SsoLoginRepository this$0;

    public AuthStepContinuation(SsoLoginRepository _this, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = _this;
    }

    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.labelBits |= Integer.MIN_VALUE;
        return SsoLoginRepository.authenticateStep(this.this$0, null, null, null, null, null, this);
    }
}
