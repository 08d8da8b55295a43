/*
 * Shows the products screen as a navigation route's content. invoke wraps the private composable
 * Content in a lambda and runs it with the route's composer. Content takes the view model store
 * owner from the composition, gets a CardSessionManager through a Hilt factory built for that
 * owner, and hands it, the holder and the four navigation callbacks to ProductsScreen.
 */
package app.products

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavBackStackEntry
import app.access.SqlDao
import app.di.BleUnlockStateHolder
import app.routes.AuthNavGraphBuilder
import app.routes.NavigationAction
import products.CardSessionManager
import runtime.GroupComposer
import screen.ProductsScreen

/**
 * The content of products_route (LambdaDispatcher opcode 7): the products screen over its view
 * model (CardSessionManager, from the graph through HiltViewModelFactory), with the root's holder,
 * the linked-account sign-ins (NavigationAction 0 and 1) and the add-account navigations
 * (AuthNavGraphBuilder 1 and 2) on the root controller.
 */
class ProductsRouteContent(
    val holder: BleUnlockStateHolder,
    val onSignInToGovLinkedAccount: NavigationAction,
    val onSignInToNonGovLinkedAccount: NavigationAction,
    val onAddGovAccount: AuthNavGraphBuilder,
    val onAddNonGovAccount: AuthNavGraphBuilder,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : Function4<AnimatedContentScope, NavBackStackEntry, Composer, Int, Unit> {

    /**
     * The scope, back stack entry and incoming changed flags go unused, and the kind argument is
     * never stored.
     */
    override fun invoke(scope: AnimatedContentScope, entry: NavBackStackEntry, composer: Composer, changed: Int) {
        val shown: @Composable () -> Unit = { Content() }
        @Suppress("UNCHECKED_CAST")
        (shown as Function2<Composer, Int, Unit>).invoke(composer, 0)
    }

    @Composable
    private fun Content() {
        // With no owner in the composition, this fails with the message instead of building a view
        // model that has no store.
        val owner = checkNotNull(LocalViewModelStoreOwner.current) {
            "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
        }
        // The view model is kept in the owner's store, so recompositions get the same
        // CardSessionManager back for as long as the owner lives.
        val viewModel: CardSessionManager = viewModel(owner, factory = SqlDao.createHiltViewModelFactory(owner))
        // The plain Modifier adds no layout changes of its own.
        ProductsScreen(
            holder,
            onSignInToGovLinkedAccount,
            onSignInToNonGovLinkedAccount,
            onAddGovAccount,
            onAddNonGovAccount,
            Modifier,
            viewModel,
            GroupComposer.of(currentComposer),
            0,
        )
    }
}
