package app.di;

import application.ComposeCallback;
import app.credentials2.CredentialRepository;
import app.datastore.flow.StateSwitchCollector;
import session.SessionStore;

import uw.d1_2;
import uw.q0_2;
import uw.r0_2;

/**
 * Builds two state flows in the application scope: unlock state derived from the active
 * credentials, and session status.
 */
public final class BleUnlockStateHolder {
    public final ComposeCallback app;
    public final r0_2 unlockStateFlow;
    public final r0_2 statusFlow;

    public BleUnlockStateHolder(ComposeCallback composeCallback, kotlinx.coroutines.CoroutineScope applicationScope, CredentialRepository credentialRepository) {
        SessionStore sessionStore = composeCallback.session;
        this.app = composeCallback;
        StateSwitchCollector stateSwitchCollector = new StateSwitchCollector(credentialRepository.activeCredentials, 1);
        UnlockStateTransform unlockStateTransform = new UnlockStateTransform(3, null, 0);
        // InitialUnlockState is supplied as the starting value here. The status flow below is
        // seeded from sessionStore.currentStatus() instead.
        this.unlockStateFlow = uw.n_2.w(new uw.s_2(stateSwitchCollector, unlockStateTransform), applicationScope, new d1_2(5000L, Long.MAX_VALUE), InitialUnlockState.INSTANCE);
        this.statusFlow = uw.n_2.w(new FlowOperator(0, new q0_2(sessionStore.status)), applicationScope, new d1_2(5000L, Long.MAX_VALUE), sessionStore.currentStatus());
    }
}
