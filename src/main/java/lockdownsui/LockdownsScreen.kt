/*
 * Hosts the lockdowns route. LockdownsRoute takes a ProductListViewModel from the current
 * ViewModelStoreOwner unless one is passed, and follows its store as Compose state. It hands
 * LockdownContent a LockdownsScreenHandlers that holds that state and callbacks that send events
 * to the view model.
 */
package lockdownsui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.viewModel
import app.access.SqlDao.Companion.createHiltViewModelFactory
import app.accesspoints2.Lockdown
import app.lockdown.ConfirmActivateClicked
import app.lockdown.ConfirmReleaseClicked
import app.lockdown.DispatchAction
import app.lockdown.LockdownContent
import app.lockdown.LockdownsScreenHandlers
import app.lockdown.OnActivateClick
import app.lockdown.OnReleaseClick
import app.lockdown.OnSearchValueChange
import app.lockdown.ProductListEvent
import app.lockdown.ProductListViewModel

/** The lockdowns tab (lockdowns_route). */
object LockdownsScreen {

    /**
     * The route's content: the lockdowns view model from the graph (ServiceProvider case 8), its
     * screen state and the screen's callbacks as events to it. The list loads when the tab opens.
     */
    @Composable
    @JvmStatic
    fun LockdownsRoute(
        modifier: Modifier = Modifier,
        viewModel: ProductListViewModel = run {
            val owner = checkNotNull(LocalViewModelStoreOwner.current) {
                "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
            }
            // viewModel returns the instance kept in the owner's store, so the same owner gives
            // the same view model across recompositions.
            viewModel(owner, factory = createHiltViewModelFactory(owner))
        },
    ) {
        val state = viewModel.store.collectAsState().value
        // Keyed on the view model, so the load is dispatched again only when a different view
        // model is passed.
        LaunchedEffect(viewModel) { viewModel.dispatch(ProductListEvent) }
        // Rebuilt whenever state changes, so the handlers always carry the current state. Each
        // callback casts its argument, and one of the wrong type throws ClassCastException.
        // Dismissal calls dismissSheet directly instead of dispatching an event.
        val handlers = remember(state, viewModel) {
            LockdownsScreenHandlers(
                state,
                DispatchAction(0, viewModel, ProductListViewModel::class.java, "onRefresh", "onRefresh()V", 0, 0),
                { lockdown: Any? -> viewModel.dispatch(OnActivateClick(lockdown as Lockdown)) },
                { lockdown: Any? -> viewModel.dispatch(OnReleaseClick(lockdown as Lockdown)) },
                { lockdownId: Any? -> viewModel.dispatch(ConfirmActivateClicked(lockdownId as String)) },
                { lockdownId: Any? -> viewModel.dispatch(ConfirmReleaseClicked(lockdownId as String)) },
                { viewModel.dismissSheet() },
                { value: Any? -> viewModel.dispatch(OnSearchValueChange(value as String)) },
            )
        }
        LockdownContent(handlers, modifier)
    }
}

