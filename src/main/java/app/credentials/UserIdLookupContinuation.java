/*
 * Holds the suspended state of ShardRepository.getUserId. invokeSuspend stores the resumed value,
 * sets the sign bit of resultState and re-enters getUserId with itself. It passes
 * COROUTINE_SUSPENDED through unchanged, boxes a String into UserId, and maps null to null.
 */
package app.credentials;

import com.meltelin.android.library.common.models.UserId;

import app.coroutines.ContinuationImpl;

import app.coroutines.intrinsics.CoroutineSingletons;

public final class UserIdLookupContinuation extends ContinuationImpl {

    public final /* synthetic */ ShardRepository repository;

    public Object result;

    public int resultState;

    public UserIdLookupContinuation(ShardRepository shardRepository, ContinuationImpl continuation) {
        super(continuation);
        this.repository = shardRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.resultState |= Integer.MIN_VALUE;
        Object userId = this.repository.getUserId(this);
        return userId == CoroutineSingletons.COROUTINE_SUSPENDED ? userId : userId != null ? UserId.box_impl((String) userId) : null;
    }
}
