/*
 * Holds the resume state of the static SsoLoginRepository.continueTermsLogin; nine nullable slots,
 * none of them written by this class, sit beside the result and labelBits fields. invokeSuspend
 * saves the delivered value, sets the top bit of labelBits and re-enters continueTermsLogin with
 * null arguments and this object.
 */
package app.auth.reset;

import com.meltelin.android.library.auth.network.data.ShardNetworkModel;
import com.meltelin.android.library.common.network.exceptions.LoginException;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import org.jetbrains.annotations.Nullable;

import java.util.List;

/**
 * Suspension state of {@link SsoLoginRepository#continueTermsLogin}.
 */
public final class TermsLoginContinuation extends ContinuationImpl {

    @Nullable public Object firstResult;
    @Nullable public String email;
    @Nullable public String organizationShortName;
    @Nullable public String shardName;
    @Nullable public String magicCode;
    @Nullable public Boolean acknowledged;
    @Nullable public ShardNetworkModel targetShard;
    @Nullable public ShardNetworkModel shardNetworkModel;
    /**
     * A raw List, so its element types go unchecked and each element read from it needs a cast.
     */
    @Nullable public List organizations;
    public Object result;
    public int labelBits;

    public final SsoLoginRepository this$0;

    public TermsLoginContinuation(SsoLoginRepository _this, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = _this;
    }

    public final Object invokeSuspend(Object obj) throws LoginException.SsoLoginCancelledException, LoginException.TermsNotAcknowledgedException {
        this.result = obj;
        this.labelBits |= Integer.MIN_VALUE;
        return SsoLoginRepository.continueTermsLogin(this.this$0, null, null, null, null, null, null, this);
    }
}
