/*
 * Combines three inputs into one Boolean for a suspend-lambda pipeline. invoke unpacks an enabled
 * flag, a LoadResult and an account list, stores them on a fresh instance and runs invokeSuspend
 * on it at once. The result is true only when the flag is set, the load result is a
 * ListSuccessResult, and filtering its data against the account list through
 * AppUtils.filterLockdowns leaves something.
 */
package products;

import continuations.Continuation;

import functions.ValueQuadCallback;

import kotlin.ResultKt;
import kotlin.Unit;

import app.result.ListSuccessResult;
import result.LoadResult;

import app.support.AppUtils;

import suspending.SuspendLambda;

import java.util.List;

public final class LinkedAccountsReadyCheck extends SuspendLambda implements ValueQuadCallback {
    public boolean enabled;
    public LoadResult linkedAccountsState;
    public List accounts;

    @Override
    public final Object invokeSuspend(Object obj) {
        boolean z = this.enabled;
        LoadResult loadResult = this.linkedAccountsState;
        List list = this.accounts;
        // Rethrows if the resumed value carries a failure, before any result is computed.
        ResultKt.throwOnFailure(obj);
        // The && chain short-circuits: the cast to ListSuccessResult runs only after the
        // instanceof test passes, so a loading or failed result simply yields false.
        return Boolean.valueOf(z && (loadResult instanceof ListSuccessResult) && !AppUtils.filterLockdowns(((ListSuccessResult) loadResult).data, list).isEmpty());
    }

    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        boolean booleanValue = ((Boolean) obj).booleanValue();
        LoadResult loadResult = (LoadResult) obj2;
        List list = (List) obj3;
        Continuation continuation = (Continuation) obj4;
        // A new instance per call keeps each evaluation's inputs apart from those of other calls.
        LinkedAccountsReadyCheck linkedAccountsReadyCheck = new LinkedAccountsReadyCheck(4, continuation);
        linkedAccountsReadyCheck.enabled = booleanValue;
        linkedAccountsReadyCheck.linkedAccountsState = loadResult;
        linkedAccountsReadyCheck.accounts = list;
        return linkedAccountsReadyCheck.invokeSuspend(Unit.INSTANCE);
    }

    public LinkedAccountsReadyCheck(int i, Continuation continuation) {
        super(i, continuation);
    }
}
