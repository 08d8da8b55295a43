package products

import androidx.compose.runtime.mutableStateListOf
import androidx.lifecycle.viewModelScope
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import app.products.LoadRequest
import app.strings.UiEvent
import app.coroutine2.LockdownRepository
import app.database.entities.IntercomsDatabaseModel
import androidx.room.util.performSuspending
import com.meltelin.passapp.network.routes.GetIntercomsRoute
import app.sync3.AccessPointRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch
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

/** Whether the table has a row, again whenever it changes. */
private fun RoomDatabase.hasRows(table: String): Flow<Boolean> =
    createFlow(this, false, arrayOf(table)) { connection ->
        connection.prepare("SELECT 1 FROM $table LIMIT 1").use { statement -> statement.step() }
    }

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
    /** The graph's intercom repository (ServiceProvider case 16): its API and the Intercoms table. */
    lateinit var intercoms: app.sync3.IntercomRepository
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
        1,
        ::onEvent
    )

    /**
     * The screen's LoadRequest (ProductsScreenLambda kind 0's effect, once a user is signed in)
     * starts following the stored access data: the tabs follow it through SetProfileCardReady
     * (doors, elevators, intercoms) and SetLinkedAccountsReady (lockdowns).
     */
    private fun onEvent(event: UiEvent) {
        if (event !== LoadRequest) return
        observeJob?.cancel()
        observeJob = viewModelScope.launch {
            val database = (featureFlags.repository as AccessPointRepository).database
            combine(database.hasRows("doors"), database.hasRows("elevators"), database.hasRows("intercoms")) { doors, elevators, intercoms ->
                SetProfileCardReady(doors, elevators, intercoms)
            }.collect { update ->
                BleLogger.logInfo(permissionChecker, "Feature-products", "Products Screen. Access data: doors ${update.linkedAccountsReady}, elevators ${update.bannerVisible}, intercoms ${update.profileCardReady}")
                // The reducer changes the bar in place (its items are snapshot state).
                store.value = update.invoke(store.value) as ProductsScreenUiState
            }
        }
        // The lockdowns tab (SetLinkedAccountsReady) follows the signed-in organization's stored
        // lockdowns, after they are fetched again (a failure is only logged).
        loadJob?.cancel()
        loadJob = viewModelScope.launch {
            val organizationId = authManager.target.fetchOrganizationId()?.value ?: return@launch
            // The intercoms tab (SetProfileCardReady) follows the stored intercoms: they are fetched
            // again into the Intercoms table, with the lock rule of IntercomsFetcher (a failure is only logged).
            launch {
                try {
                    val userId = intercoms.storage.fetchUserId()!!.value
                    val rows = intercoms.intercomApi.getIntercoms(GetIntercomsRoute(intercoms.storage.fetchOrganizationId()!!), null).intercoms.map {
                        IntercomsDatabaseModel(it.deviceId.value, it.deviceModelId.value, userId, it.organizationId.value, it.siteId.value, it.serialNumber.value, it.name,
                            it.associatedDoorIds.isNotEmpty() || it.outputType == "door_unlock" || it.output2Type == "door_unlock",
                            it.isEmergencyPhone ?: false, it.modelCapabilities?.hasCamera ?: true)
                    }
                    performSuspending(intercoms.unlockHelper.database, false, true) { intercoms.unlockHelper.queryPolicy.upsert(it, rows) }
                } catch (e: Exception) {
                    BleLogger.logInfo(permissionChecker, "Feature-products", "Products Screen. Pull Intercoms failed: ${e.message}")
                }
            }
            val lockdowns = userPreferenceStore.options as LockdownRepository
            try {
                lockdowns.fetchLockdowns(organizationId)
            } catch (e: Exception) {
                BleLogger.logInfo(permissionChecker, "Feature-products", "Products Screen. Pull Lockdowns failed: ${e.message}")
            }
            lockdowns.hasLockdowns(organizationId).collect { ready ->
                store.value = SetLinkedAccountsReady(ready).invoke(store.value) as ProductsScreenUiState
            }
        }
    }

    /**
     * Always returns the single store created with this instance.
     */
    override fun createBuilder(): ScreenViewModel<ProductsScreenUiState> = store
}
