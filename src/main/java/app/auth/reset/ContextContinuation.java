/*
 * Keeps the resume state of SsoLoginRepository.checkTrustedDevice: invokeSuspend records the value
 * it is resumed with, sets the top bit of labelBits and re-enters checkTrustedDevice with this
 * object.
 */
package app.auth.reset;

import app.serializers.UserInfo;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import org.jetbrains.annotations.Nullable;

/**
 * Suspension state of {@link SsoLoginRepository#checkTrustedDevice}.
 */
public final class ContextContinuation extends ContinuationImpl {

    /**
     * Neither this slot nor sessionState is written in this class, so both stay null until code
     * elsewhere assigns them.
     */
    @Nullable public Boolean termsAccepted;
    @Nullable public UserInfo sessionState;
    public Object result;
    public int labelBits;
    public final SsoLoginRepository this$0;

    public ContextContinuation(SsoLoginRepository _this, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = _this;
    }

    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.labelBits |= Integer.MIN_VALUE;
        return this.this$0.checkTrustedDevice(this);
    }
}
