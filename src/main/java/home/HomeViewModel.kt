package home

import app.config2.ApiCallHolder
import app.config4.NativeLibraryHolder
import app.core.TypedHolder
import app.screens.ScreenViewModel
import app.sync3.BeaconObserver
import app.sync4.BluetoothEnableController
import app.sync4.ConfigHolder2
import app.sync4.DeviceSyncHolder
import app.sync4.DomainWrapper
import app.sync4.FetchAllHolder
import app.sync4.LocationSettingsController
import app.sync4.NfcSettingsController
import app.sync4.ProvisioningHolder
import app.sync4.ServiceHolder
import app.sync4.ServiceSyncHolder
import app.sync4.SessionHolder
import app.sync4.SyncRepositoryHolder
import auth.flow.FlowSource
import ble.BleLogger
import command.CommandHandler
import pass.PassHelper
import products.ProductsViewModelBase
import usecase.RepositoryUseCase

/**
 * The home screen's view model (ServiceProvider case 0, key dq.o0). The tree holds only the graph's
 * side of it: the parts it is built from, in the order ServiceProvider passes them, and the logger
 * the graph sets after construction. The screen's state is not in the tree.
 */
class HomeViewModel(
    val commandHandler: CommandHandler,
    val domainWrapper: DomainWrapper,
    val deviceAdapter: RepositoryUseCase,
    val userSession: RepositoryUseCase,
    val sessionStore: FlowSource,
    val serviceHolder: ServiceHolder,
    val accessPointAdapter: RepositoryUseCase,
    val accessPointOperation: NativeLibraryHolder,
    val passHelper: PassHelper,
    val syncRepositoryHolder: SyncRepositoryHolder,
    val updateRepositoryHolder: SyncRepositoryHolder,
    val flagConfigHolder: ConfigHolder2,
    val beaconAdapter: RepositoryUseCase,
    val commandHandler2: CommandHandler,
    val beaconScannerHolder: BeaconObserver,
    val provisioningHolder: ProvisioningHolder,
    val credentialManagerHolder: NativeLibraryHolder,
    val unlockHandler: SessionHolder,
    val serviceSyncHolder: ServiceSyncHolder,
    val serviceSyncHolder2: ServiceSyncHolder,
    val shardHolder: NfcSettingsController,
    val shardHolder2: NfcSettingsController,
    val configWrapper: BluetoothEnableController,
    val reportIssueAction: LocationSettingsController,
    val configWrapper2: BluetoothEnableController,
    val reportIssueAction2: LocationSettingsController,
    val configWrapper3: BluetoothEnableController,
    val shardHolder3: NfcSettingsController,
    val reportIssueAction3: LocationSettingsController,
    eventTracker: BleLogger,
    flowCombiner: TypedHolder,
    sessionUseCase: FetchAllHolder,
    signOutUseCase: ApiCallHolder,
    taskRunner: DeviceSyncHolder,
) : ProductsViewModelBase(taskRunner, sessionUseCase, signOutUseCase, flowCombiner, eventTracker) {
    /** Set by the graph after construction (ServiceProvider case 0). */
    @JvmField
    var logger: logging.Logger? = null

    /** The organization config's geofence distance, set as the config flow delivers it (androidx.lifecycle.q case 3). */
    @JvmField
    var geofenceDistance: Int = 0

    /** Holds no state: the home screen's state is not in the tree. */
    val uiState = ScreenViewModel(this, Unit)

    override fun createBuilder(): ScreenViewModel<Unit> = uiState
}
