/*
 * Holds the resume state of the static SsoLoginRepository.continueSsoLogin and has four nullable
 * slots that this class never writes. invokeSuspend saves the delivered value, sets the top bit of
 * labelBits and re-enters continueSsoLogin with null arguments and this object.
 */
package app.auth.reset;

import com.meltelin.android.library.auth.network.data.ShardNetworkModel;
import com.meltelin.android.library.common.network.exceptions.LoginException;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import org.jetbrains.annotations.Nullable;

/**
 * Suspension state of {@link SsoLoginRepository#continueSsoLogin}.
 */
public final class SsoLoginContinuation extends ContinuationImpl {

    @Nullable public ShardNetworkModel shardNetworkModel;
    @Nullable public String loginName;
    @Nullable public Boolean acknowledged;
    @Nullable public String organizationShortName;
    public Object result;
    public int labelBits;

    public final SsoLoginRepository this$0;

    public SsoLoginContinuation(SsoLoginRepository _this, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = _this;
    }

    /**
     * The two declared exceptions are not raised in this method itself; they can only come out of
     * the re-entered continueSsoLogin call.
     */
    public final Object invokeSuspend(Object obj) throws LoginException.SsoLoginCancelledException, LoginException.TermsNotAcknowledgedException {
        this.result = obj;
        this.labelBits |= Integer.MIN_VALUE;
        return SsoLoginRepository.continueSsoLogin(this.this$0, null, null, null, null, null, this);
    }
}
