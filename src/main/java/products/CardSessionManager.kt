package products

import auth.AuthManager
import ble.BleManager
import common.LoadStatus
import app.strings.NotificationViewModel
import config.FeatureFlags
import dispatch.DispatcherProvider
import kotlinx.coroutines.Job
import listing.FilterOptions
import listing.ItemSection
import location.LocationProvider
import network.ConnectivityMonitor
import paging.PageInfo
import permission.PermissionChecker
import prefs.PreferenceStore
import repository.DoorRepository
import repository.OrgRepository
import repository.PassRepository
import repository.SiteRepository
import repository.UserRepository
import search.SearchQuery
import selection.SelectionMap
import state.StateStore
import store.ScreenStateStore
import work.WorkScheduler

/**
 * Several dependencies share a type (two PreferenceStore, WorkScheduler and LocationProvider
 * each), so swapping their argument order still compiles but wires the wrong instance.
 */
class CardSessionManager(val authManager: AuthManager, val passRepository: PassRepository, val dispatcherProvider: DispatcherProvider, val doorRepository: DoorRepository, val featureFlags: FeatureFlags, val userPreferenceStore: PreferenceStore, val connectivityMonitor: ConnectivityMonitor, val workScheduler: WorkScheduler, val locationProvider: LocationProvider, val siteRepository: SiteRepository, val appPreferenceStore: PreferenceStore, val userRepository: UserRepository, val syncScheduler: WorkScheduler, val backgroundLocationProvider: LocationProvider, val organizationRepository: OrgRepository, val bleManager: BleManager, val permissionChecker: PermissionChecker) : NotificationViewModel() {
    /**
     * Each job stays null until its work is started.
     */
    var sessionJob: Job? = null
    var loadJob: Job? = null
    var refreshJob: Job? = null
    var observeJob: Job? = null
    /**
     * Initial screen state: no items, default sort only, page 0 idle, default filters, empty
     * search, both flags false.
     */
    val store: ScreenStateStore = ScreenStateStore(
        this,
        HomeState(
            emptyList(),
            ItemSection(listOf(SortOption.DEFAULT), SelectionMap()),
            PageInfo(0, LoadStatus.IDLE, 0, false),
            FilterOptions(),
            SearchQuery(""),
            false,
            false
        ),
        1
    )

    /**
     * Always returns the single store created with this instance.
     */
    override fun stateStore(): StateStore = store
}
