/*
 * Holds the resume state of SsoLoginRepository.loginWithPassword: invokeSuspend stores the
 * delivered value in result, sets the top bit of labelBits and calls loginWithPassword again with
 * seven null arguments and this object.
 */
package app.auth.reset;

import com.meltelin.android.library.auth.network.data.ShardNetworkModel;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import org.jetbrains.annotations.Nullable;

/**
 * Suspension state of {@link SsoLoginRepository#loginWithPassword}.
 */
public final class ShardNetworkContinuation extends ContinuationImpl {

    @Nullable public ShardNetworkModel shardNetworkModel;
    public Object result;
    public int labelBits;
    /**
     * The repository that the resumed call runs on; it is fixed at construction.
     */
    public final SsoLoginRepository this$0;

    public ShardNetworkContinuation(SsoLoginRepository _this, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = _this;
    }

    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.labelBits |= Integer.MIN_VALUE;
        return this.this$0.loginWithPassword(null, null, null, null, null, null, null, this);
    }
}
