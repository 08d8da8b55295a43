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
        12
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
}
