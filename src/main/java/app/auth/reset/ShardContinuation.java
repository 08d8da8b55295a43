/*
 * Holds the resume state of SsoLoginRepository.resolveShard: invokeSuspend stores the delivered
 * value, sets the top bit of labelBits and calls resolveShard again with null arguments and this
 * object.
 */
package app.auth.reset;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import org.jetbrains.annotations.Nullable;

/**
 * Suspension state of {@link SsoLoginRepository#resolveShard}.
 */
public final class ShardContinuation extends ContinuationImpl {

    /**
     * Nothing in this class assigns this field, so it stays null until it is set from outside.
     */
    @Nullable public String organizationShortName;
    public Object result;
    public int labelBits;
    public final SsoLoginRepository this$0;

    public ShardContinuation(SsoLoginRepository _this, Continuation continuation) {
        super(continuation);
        this.this$0 = _this;
    }

    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.labelBits |= Integer.MIN_VALUE;
        return this.this$0.resolveShard(null, null, this);
    }
}
