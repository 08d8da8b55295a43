package auth.flow;

import app.di.FlowOperator;

import app.serializers.UserInfo;

import app.credentials2.CredentialRepository;

import kotlinx.coroutines.CoroutineDispatcher;

import app.sync3.SyncJob;

import uw.i_2;
import uw.n_2;
import uw.s_2;

import app.sync4.ErrorEmitLambda;

import kotlin.coroutines.Continuation;

public final class FlowSource {
    public final CoroutineDispatcher source;
    public final CredentialRepository target;

    /**
     * The int argument is not stored.
     */
    public FlowSource(CoroutineDispatcher coroutineDispatcherHolder, CredentialRepository credentialRepository, int i) {
        this.source = coroutineDispatcherHolder;
        this.target = credentialRepository;
    }

    public Object collectState(UserInfo userInfo, Continuation continuation) {
        // A SyncJob for this user is wrapped with ErrorEmitLambda. The result is then passed with
        // source to n_2.s, and to n_2.v with the caller's continuation.
        return n_2.v(n_2.s(new s_2(new FlowOperator(new SyncJob(this, userInfo, null, 26)), new ErrorEmitLambda(3, null, 7)), this.source), continuation);
    }

    public i_2 flow() {
        // This uses the same source as collectState, applied to the repository's
        // activeCredentials.
        return n_2.s(this.target.getActiveCredentials(), this.source);
    }
}
