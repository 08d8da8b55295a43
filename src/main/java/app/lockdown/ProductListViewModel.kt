package app.lockdown

import app.core.TypedHolder
import app.config2.ApiCallHolder
import app.sync4.FetchAllHolder
import app.sync4.QueryHolder
import app.sync4.ResourceWrapper
import app.config4.NativeLibraryHolder
import ble.BleLogger
import app.accesspoints2.Lockdown
import app.screens.ScreenViewModel
import app.expandable.BannerState
import app.strings.EmptyText
import app.sync4.DeviceSyncHolder
import app.expandable.ProgressButtonUiState
import products.ProductsViewModelBase
import access.network.routes.GetLockdownsRoute
import androidx.lifecycle.viewModelScope
import app.accesspoints2.Building
import app.expandable.generalErrorBanner
import app.strings.UiEvent
import app.sync3.LockdownCommand
import com.meltelin.android.library.access.network.requests.GetLockdownsRequest
import com.meltelin.android.library.common.models.LockdownId
import com.meltelin.android.library.common.network.exceptions.LoginRequiredException
import com.meltelin.passapp.network.api.UserProfileApi
import com.meltelin.passapp.network.routes.GetUserProfileRoute
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch
import nfc.NfcSheetType
import nfc.NfcSheetTypeA
import nfc.NfcSheetTypeB
import repository.LockdownRepositoryHolder

class ProductListViewModel(
    val appConfig: NativeLibraryHolder,
    val productsState: QueryHolder,
    val filterState: QueryHolder,
    val filterInput: ResourceWrapper,
    val logger2: BleLogger,
    typed: TypedHolder,
    analytics: FetchAllHolder,
    navigator: ApiCallHolder,
    repository: DeviceSyncHolder
) : ProductsViewModelBase(repository, analytics, navigator, typed, logger2) {
    /**
     * Holds the full unfiltered list, and filterProducts derives the visible list from it and
     * query.
     */
    var allProducts = emptyList<Lockdown>()
    var query = ""

    /** The lockdown API and the active credentials (graph binding 116), set by ServiceProvider case 8. */
    lateinit var lockdowns: LockdownRepositoryHolder

    /** The user profile API (binding 54): the user's groups decide which lockdowns they may trigger or release. */
    lateinit var userProfiles: UserProfileApi

    /**
     * The state starts with an empty product list and no sheet content.
     */
    val store = ScreenViewModel(
        this,
        LockdownsScreenState(
            emptyList<Lockdown>(),
            0,
            false,
            false,
            BannerState(),
            LockdownBottomSheetState(null, null, ProgressButtonUiState(EmptyText, false, true), false)
        ),
        12,
        ::onEvent
    )

    override fun createBuilder(): ScreenViewModel<LockdownsScreenState> {
        return store
    }

    /**
     * Filters by name and sorts. A blank query, whether empty or only whitespace, keeps every
     * product.
     */
    fun filterProducts(): List<Lockdown> {
        val products = allProducts
        val search = query
        // Each sortedWith is stable, so the last sort is the primary key. The order is active
        // before inactive, then name, then lockdownId. For example, an active lockdown always
        // precedes an inactive one, whatever its name.
        return products.filter { product ->
                search.isBlank() ||
                        product.name.contains(search, ignoreCase = true)
            }.sortedWith(nullsFirst(compareBy { product: Lockdown -> product.lockdownId }))
            .sortedWith(compareBy { product: Lockdown -> product.name })
            .sortedWith(compareBy { product: Lockdown -> !product.isActive })
    }

    /**
     * The lockdowns screen's events: a refresh, the search text, the activate/release buttons that
     * open the confirm sheet (A = trigger, B = release) and the sheet's confirmations.
     */
    fun onEvent(event: UiEvent) {
        when (event) {
            ProductListEvent -> refresh()
            is OnSearchValueChange -> {
                query = event.searchValue
                showProducts(store.currentState().refreshing)
            }
            is OnActivateClick -> showSheet(event.lockdown, NfcSheetTypeA)
            is OnReleaseClick -> showSheet(event.lockdown, NfcSheetTypeB)
            is ConfirmActivateClicked -> runCommand(event.lockdownId, 1)
            is ConfirmReleaseClicked -> runCommand(event.lockdownId, 0)
        }
    }

    /** Lists the organization's lockdowns; a failed load keeps the current list and shows the error banner. */
    fun refresh() {
        val state = store.currentState()
        store.updateState(LockdownsScreenState.copy(state, null, 0, true, false, null, null, 0x3B))
        viewModelScope.launch {
            try {
                allProducts = loadLockdowns()
                showProducts(false)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                BleLogger.logError(logger2, "Lockdowns", "Loading lockdowns failed ${e.message}")
                store.updateState(LockdownsScreenState.copy(store.currentState(), null, 0, false, false, generalErrorBanner(), null, 0x2B))
            }
        }
    }

    private suspend fun loadLockdowns(): List<Lockdown> {
        val user = lockdowns.credentials.fetchShard() ?: throw LoginRequiredException()
        val organizationId = user.organizationId
        // Activate and release are offered where one of the user's groups has that access.
        val groups = userProfiles.getUserProfile(GetUserProfileRoute(organizationId)).users
            .filter { it.userId == user.userId }
            .flatMap { profile -> profile.userGroups.map { it.userGroupId } }
            .toSet()
        return lockdowns.lockdownApi.getLockdowns(GetLockdownsRoute(organizationId.value), GetLockdownsRequest).lockdowns.map { l ->
            Lockdown(
                l.lockdownId.value,
                l.name,
                l.enabled,
                l.userGroupsWithDisableAccess.any { it in groups },
                l.userGroupsWithEnableAccess.any { it in groups },
                l.buildings.map { Building(it.name, it.numDoors) },
            )
        }
    }

    /** The filtered list; the empty-search message shows when a search hides every lockdown. */
    private fun showProducts(refreshing: Boolean) {
        val shown = filterProducts()
        store.updateState(
            LockdownsScreenState.copy(
                store.currentState(), shown, allProducts.size, refreshing, shown.isEmpty() && allProducts.isNotEmpty(), null, null, 0x30
            )
        )
    }

    private fun showSheet(lockdown: Lockdown, sheetType: NfcSheetType) {
        val sheet = LockdownBottomSheetState(lockdown, sheetType, ProgressButtonUiState(EmptyText, false, true), true)
        store.updateState(LockdownsScreenState.copy(store.currentState(), null, 0, false, false, null, sheet, 0x1F))
    }

    fun dismissSheet() {
        val sheet = store.currentState().lockdownBottomSheetState.copy(show = false)
        store.updateState(LockdownsScreenState.copy(store.currentState(), null, 0, false, false, null, sheet, 0x1F))
    }

    /**
     * Triggers (action 1) or releases (action 0) the lockdown through LockdownCommand, the button
     * loading meanwhile; then the list is reloaded. A failure closes the sheet and shows the error
     * banner.
     */
    private fun runCommand(lockdownId: String, action: Int) {
        val sheet = store.currentState().lockdownBottomSheetState
        val loading = sheet.copy(buttonUiState = ProgressButtonUiState(EmptyText, true, false))
        store.updateState(LockdownsScreenState.copy(store.currentState(), null, 0, false, false, null, loading, 0x1F))
        viewModelScope.launch {
            try {
                LockdownCommand(lockdowns, LockdownId(lockdownId), action).execute()
                dismissSheet()
                refresh()
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                BleLogger.logError(logger2, "Lockdowns", "Lockdown command failed ${e.message}")
                val closed = sheet.copy(show = false)
                store.updateState(LockdownsScreenState.copy(store.currentState(), null, 0, false, false, generalErrorBanner(), closed, 0x0F))
            }
        }
    }
}

