/*
 * Continuation for CredentialRepository.fetchOrganizationId. On resume it stores the result, sets
 * the sign bit of label and calls the fetch again with itself as continuation. A
 * COROUTINE_SUSPENDED return is passed straight up; otherwise the String result is boxed as an
 * OrganizationId, and null stays null.
 */
package app.credentials2;

import com.meltelin.android.library.common.models.OrganizationId;
import continuations.ContinuationImpl;
import intrinsics.CoroutineSingletons;

public final class FetchOrganizationIdContinuation extends ContinuationImpl {

    public final CredentialRepository repository;
    public int label;
    public Object result;

    public FetchOrganizationIdContinuation(CredentialRepository credentialRepository, ContinuationImpl continuation) {
        super(continuation);
        this.repository = credentialRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        Object fetchOrganizationId = this.repository.fetchOrganizationId(this);
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        if (fetchOrganizationId == coroutineSingletons) {
            return coroutineSingletons;
        }
        // The cast assumes any value other than the suspended marker is a String or null.
        String str = (String) fetchOrganizationId;
        if (str != null) {
            return OrganizationId.box_impl(str);
        }
        return null;
    }

}
