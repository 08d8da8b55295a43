package app.lockdown

import app.screens.ScreenViewModel

/**
 * Refreshes the products and the screen state.
 */
internal suspend fun ProductListViewModel.refreshProducts(store: ScreenViewModel<LockdownsScreenState>) {
    // Errors are logged and not rethrown, so a failed refresh leaves the current products in
    // place.
    try {
        store.loadAccessPointList()
    } catch (e: Exception) {
        logger2.d("Feature-products", "Refresh failed ${e.message}")
    } finally {
        // Runs even on failure, so the loading flag never stays set. State is re-read here to keep
        // any update made during the load.
        store.updateState((store.currentState() as State).copy(isLoadingProducts = false))
    }
}

/**
 * Refreshes the products, then the rest of the view model's data, and the screen state.
 */
internal suspend fun ProductListViewModel.refreshAll(store: ScreenViewModel<LockdownsScreenState>) {
    try {
        // If this throws, refresh() is skipped and control goes straight to the log and finally.
        store.loadAccessPointList()
        refresh()
    } catch (e: Exception) {
        logger2.d("Feature-products", "Refresh failed ${e.message}")
    } finally {
        store.updateState((store.currentState() as State).copy(isLoadingProducts = false))
    }
}
