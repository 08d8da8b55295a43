/*
 * Resumes SsoLoginRepository.lookupOrganizationShortName and adapts its answer: a suspension
 * marker is passed straight back, while a finished answer arrives as a plain String and is wrapped
 * into an OrganizationShortName before it is returned.
 */
package app.auth.reset;

import com.meltelin.android.library.common.models.OrganizationShortName;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Suspension state of {@link SsoLoginRepository#lookupOrganizationShortName}.
 */
public final class OrganizationShortNameContinuation extends ContinuationImpl {

    public Object result;
    public int labelBits;
    public final SsoLoginRepository this$0;

    public OrganizationShortNameContinuation(SsoLoginRepository _this, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = _this;
    }

    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.labelBits |= Integer.MIN_VALUE;
        Object lookupOrganizationShortName = this.this$0.lookupOrganizationShortName(null, this);
        // The check for COROUTINE_SUSPENDED comes first because casting the marker to String would
        // throw ClassCastException.
        if (lookupOrganizationShortName == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return lookupOrganizationShortName;
        }
        return OrganizationShortName.box_impl((String) lookupOrganizationShortName);
    }
}
