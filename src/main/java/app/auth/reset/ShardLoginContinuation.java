/*
 * Holds the resume state of SsoLoginRepository.redeemSamlAccessToken: invokeSuspend saves the
 * delivered value and re-enters that method with null arguments and this object.
 */
package app.auth.reset;

import com.meltelin.android.library.auth.network.data.ShardNetworkModel;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import org.jetbrains.annotations.Nullable;

/**
 * Suspension state of {@link SsoLoginRepository#redeemSamlAccessToken}.
 */
public final class ShardLoginContinuation extends ContinuationImpl {

    @Nullable public ShardNetworkModel shardNetworkModel;
    public Object result;
    /**
     * Only its top bit is changed in this class: OR-ing Integer.MIN_VALUE into 3 gives 0x80000003
     * and leaves the lower bits intact.
     */
    public int labelBits;
    public final SsoLoginRepository this$0;

    public ShardLoginContinuation(SsoLoginRepository _this, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = _this;
    }

    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.labelBits |= Integer.MIN_VALUE;
        return this.this$0.redeemSamlAccessToken(null, null, null, null, this);
    }
}
