@file:JvmName("ProductsScreenKt")

package screen

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.NavigationBar
import androidx.compose.material3.NavigationBarItem
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.navigation.compose.rememberNavController
import app.access.SqlDao
import app.di.BleUnlockStateHolder
import app.routes.AuthNavGraphBuilder
import app.routes.NavigationAction
import androidx.compose.runtime.collectAsState
import app.products.LoadRequest
import products.CardSessionManager
import products.ProductsScreenLambda
import products.ProductsScreenWithCallback
import runtime.GroupComposer

/**
 * The products screen (ProductsScreenSection kind 0), in the form its callers use: the signed-in
 * user of the holder's unlock state and the screen state of its view model go to
 * ProductsScreenLambda kind 0, which shows the shell once a user/org pair is known.
 */
fun ProductsScreen(
    holder: BleUnlockStateHolder,
    onSignInToGovLinkedAccount: NavigationAction,
    onSignInToNonGovLinkedAccount: NavigationAction,
    onAddGovAccount: AuthNavGraphBuilder,
    onAddNonGovAccount: AuthNavGraphBuilder,
    modifier: Modifier,
    viewModel: CardSessionManager,
    composer: GroupComposer,
    changed: Int,
) {
    val shown: @Composable () -> Unit = {
        val userOrgState = holder.unlockStateFlow.collectAsState()
        val uiState = viewModel.store.collectAsState()
        val screen = remember(uiState.value) { ProductsScreenWithCallback(uiState.value) { viewModel.dispatch(LoadRequest) } }
        ProductsScreenLambda(userOrgState, viewModel, holder, screen, modifier, onSignInToGovLinkedAccount,
                onSignInToNonGovLinkedAccount, onAddGovAccount, onAddNonGovAccount).invoke(GroupComposer.of(currentComposer), changed)
    }
    @Suppress("UNCHECKED_CAST")
    (shown as Function2<Composer, Int, Unit>).invoke(composer.composer, 0)
}

/**
 * The products shell's content (ProductsScreenLambda kind 0, ProductsScreenSection kind 1), in the
 * form its Java callers use (the composer and the changed flags last): the bottom navigation of
 * the tabs the screen state holds and, above it, the tabs' NavHost (SqlDao.LoadingSplash on the
 * shell's own controller; the holder's is the root one), with the linked-account sign-in actions
 * and the add-account navigations (AuthNavGraphBuilder cases 1 and 2). The selected item, tapped
 * or picked by BottomNavigationBarState when tabs come and go, is opened through the menu
 * navigation (AuthNavGraphBuilder case 3) on the shell's controller.
 */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
fun ProductsScreenContent(
    holder: BleUnlockStateHolder,
    screen: ProductsScreenWithCallback,
    modifier: Modifier,
    onSignInToGovLinkedAccount: NavigationAction,
    onSignInToNonGovLinkedAccount: NavigationAction,
    onAddGovAccount: AuthNavGraphBuilder,
    onAddNonGovAccount: AuthNavGraphBuilder,
    composer: GroupComposer,
    changed: Int,
) {
    val shown: @Composable () -> Unit = {
        ProductsShell(holder, screen, modifier, onSignInToGovLinkedAccount, onSignInToNonGovLinkedAccount, onAddGovAccount, onAddNonGovAccount)
    }
    (shown as Function2<Composer, Int, Unit>).invoke(composer.composer, 0)
}

@Composable
private fun ProductsShell(
    holder: BleUnlockStateHolder,
    screen: ProductsScreenWithCallback,
    modifier: Modifier,
    onSignInToGovLinkedAccount: NavigationAction,
    onSignInToNonGovLinkedAccount: NavigationAction,
    onAddGovAccount: AuthNavGraphBuilder,
    onAddNonGovAccount: AuthNavGraphBuilder,
) {
    val barState = screen.state.navigationBarState
    val selected = barState.selectedRoute.value
    val navController = rememberNavController()
    val menuNavigation = remember(navController) { AuthNavGraphBuilder(navController, 3) }
    // A change of selection opens that tab's route; an id the menu navigation doesn't know
    // (the empty one before any item is picked) opens nothing.
    LaunchedEffect(selected) {
        menuNavigation.invoke(selected)
    }
    Scaffold(
        modifier = modifier,
        bottomBar = {
            NavigationBar {
                barState.getSortedItems().forEach { item ->
                    NavigationBarItem(
                        selected = item.id == selected,
                        // A tab the user picks stays picked when tabs come and go later
                        // (BottomNavigationBarState.updatesSuspended; removing it resumes updates).
                        onClick = { barState.selectedRoute.value = item.id; barState.updatesSuspended = true },
                        icon = { Icon(painterResource(item.iconResId), null) },
                        label = { Text(stringResource(item.titleResId)) },
                    )
                }
            }
        },
    ) { padding ->
        Box(Modifier.padding(padding)) {
            SqlDao.LoadingSplash(
                holder,
                navController,
                Modifier,
                onSignInToGovLinkedAccount,
                onSignInToNonGovLinkedAccount,
                onAddGovAccount,
                onAddNonGovAccount,
            )
        }
    }
}
