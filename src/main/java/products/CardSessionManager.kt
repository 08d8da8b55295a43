package products

import androidx.compose.runtime.mutableStateListOf
import app.config2.ApiCallHolder
import app.config4.NativeLibraryHolder
import app.core.TypedHolder
import app.expandable.BannerState
import app.expandable.BottomNavigationBarState
import app.nfc.NfcBottomSheetUiState
import app.onboarding.PermissionHandlerState
import app.screens.ScreenViewModel
import app.settings.PendingLoginStore
import app.strings.EmptyText
import app.sync4.DeviceSyncHolder
import app.sync4.FetchAllHolder
import app.sync4.ProvisioningHolder
import app.sync4.ResourceWrapper
import auth.flow.FlowSource
import ble.BleLogger
import command.CommandHandler
import kotlinx.coroutines.Job
import pass.PassHelper
import repository.OrgRepository
import usecase.RepositoryUseCase

/**
 * Several dependencies share a type (two NativeLibraryHolder, RepositoryUseCase and
 * CommandHandler each), so swapping their argument order still compiles but wires the wrong
 * instance.
 */
class CardSessionManager(val authManager: FlowSource, val passRepository: ApiCallHolder, val dispatcherProvider: DeviceSyncHolder, val doorRepository: FetchAllHolder, val featureFlags: PassHelper, val userPreferenceStore: NativeLibraryHolder, val connectivityMonitor: TypedHolder, val workScheduler: RepositoryUseCase, val locationProvider: CommandHandler, val siteRepository: ProvisioningHolder, val appPreferenceStore: NativeLibraryHolder, val userRepository: ResourceWrapper, val syncScheduler: RepositoryUseCase, val backgroundLocationProvider: CommandHandler, val organizationRepository: OrgRepository, val bleManager: PendingLoginStore, val permissionChecker: BleLogger) : ProductsViewModelBase(dispatcherProvider, doorRepository, passRepository, connectivityMonitor, permissionChecker) {
    /**
     * Each job stays null until its work is started.
     */
    var sessionJob: Job? = null
    var loadJob: Job? = null
    var refreshJob: Job? = null
    var observeJob: Job? = null
    /**
     * Initial screen state: no items, the profile item as the bar's one permanent item, the NFC
     * sheet hidden, the default banner, no organization yet, both flags false.
     */
    val store: ScreenViewModel<ProductsScreenUiState> = ScreenViewModel(
        this,
        ProductsScreenUiState(
            emptyList<Any>(),
            BottomNavigationBarState(listOf(ProductsMenuItems.profileMenuItem), mutableStateListOf()),
            NfcBottomSheetUiState(0, EmptyText, 0, false),
            BannerState(),
            PermissionHandlerState(""),
            false,
            false
        ),
        1
    )

    /**
     * Always returns the single store created with this instance.
     */
    override fun createBuilder(): ScreenViewModel<ProductsScreenUiState> = store
}
