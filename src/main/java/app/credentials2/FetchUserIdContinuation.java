/*
 * Continuation for CredentialRepository.fetchUserId. On resume it saves the result, sets the sign
 * bit of label and calls the fetch again with itself as continuation. The suspended marker is
 * returned unchanged, a String becomes a boxed UserId, and null is returned as null.
 */
package app.credentials2;

import com.meltelin.android.library.common.models.UserId;
import continuations.ContinuationImpl;
import intrinsics.CoroutineSingletons;

public final class FetchUserIdContinuation extends ContinuationImpl {

    public final CredentialRepository repository;
    public int label;
    public Object result;

    public FetchUserIdContinuation(CredentialRepository credentialRepository, ContinuationImpl continuation) {
        super(continuation);
        this.repository = credentialRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        Object fetchUserId = this.repository.fetchUserId(this);
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        if (fetchUserId == coroutineSingletons) {
            return coroutineSingletons;
        }
        String str = (String) fetchUserId;
        if (str != null) {
            return UserId.box_impl(str);
        }
        return null;
    }

}
