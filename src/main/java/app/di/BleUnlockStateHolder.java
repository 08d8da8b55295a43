package app.di;

import androidx.navigation.NavHostController;
import app.credentials2.CredentialRepository;
import app.datastore.flow.StateSwitchCollector;

import uw.d1_2;
import uw.q0_2;
import uw.r0_2;

/**
 * Builds two state flows in the application scope: unlock state derived from the active
 * credentials, and the navigation controller's current destination.
 */
public final class BleUnlockStateHolder {
    public final NavHostController app;
    public final r0_2 unlockStateFlow;
    public final r0_2 statusFlow;

    public BleUnlockStateHolder(NavHostController composeCallback, kotlinx.coroutines.CoroutineScope applicationScope, CredentialRepository credentialRepository) {
        this.app = composeCallback;
        StateSwitchCollector stateSwitchCollector = new StateSwitchCollector(credentialRepository.getActiveCredentials(), 1);
        UnlockStateTransform unlockStateTransform = new UnlockStateTransform(3, null, 0);
        // InitialUnlockState is supplied as the starting value here. The status flow below (the
        // current destination) is seeded from the controller's current destination instead.
        this.unlockStateFlow = uw.n_2.w(new uw.s_2(stateSwitchCollector, unlockStateTransform), applicationScope, new d1_2(5000L, Long.MAX_VALUE), InitialUnlockState.INSTANCE);
        this.statusFlow = uw.n_2.w(new FlowOperator(0, new q0_2(composeCallback.getCurrentBackStackEntryFlow())), applicationScope, new d1_2(5000L, Long.MAX_VALUE), composeCallback.getCurrentDestination());
    }
}
