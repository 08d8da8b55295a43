package intercoms

import app.accesspoints2.Intercoms
import app.background.IntercomsScreenUiState
import app.config2.ApiCallHolder
import app.config2.TaggedHolder
import app.config4.NativeLibraryHolder
import app.core.TypedHolder
import app.expandable.BannerState
import app.screens.ScreenViewModel
import app.sync3.SettingsStore
import app.sync4.ConfigHolder
import app.sync4.ConfigWrapper
import app.sync4.DeviceSyncHolder
import app.sync4.FetchAllHolder
import app.sync4.NfcSettingsController
import app.sync4.ServiceHolder
import app.sync4.SessionHolder
import auth.flow.FlowSource
import ble.BleLogger
import products.ProductsViewModelBase

/**
 * View model of the intercoms tab (ServiceProvider case 7; IntercomsScreen asks the graph for it):
 * the intercom repository's holders, the access points, the microphone permission, and the
 * products base (sync, sign-out, logging) every tab shares.
 */
class IntercomsViewModel(
    val passHelper: SessionHolder,
    val serviceHolder: ServiceHolder,
    val sessionStore: FlowSource,
    val passUseCase: ConfigHolder,
    val identityTask: TaggedHolder,
    val accessPointUseCase: ConfigWrapper,
    val accessPointQuery: ConfigWrapper,
    val passUseCase2: ConfigHolder,
    val passOperation: NativeLibraryHolder,
    val permissionManager: SettingsStore,
    val shardHolder: NfcSettingsController,
    val shardHolder2: NfcSettingsController,
    eventTracker: BleLogger,
    flowCombiner: TypedHolder,
    sessionUseCase: FetchAllHolder,
    signOutUseCase: ApiCallHolder,
    taskRunner: DeviceSyncHolder,
) : ProductsViewModelBase(taskRunner, sessionUseCase, signOutUseCase, flowCombiner, eventTracker) {

    /** The tab starts with no credentials and no intercoms until the repository delivers them. */
    val stateStore = ScreenViewModel(
        this,
        IntercomsScreenUiState(null, Intercoms(emptyList<Any>()), false, 0, emptySet(), BannerState(), false),
    )

    /** The running refresh, cancelled when a new one starts (androidx.lifecycle.q case 9). */
    @JvmField
    var refreshJob: kotlinx.coroutines.Job? = null

    override fun createBuilder() = stateStore
}
