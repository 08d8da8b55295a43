package navigation

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.composable
import app.access.SqlDao
import app.di.BleUnlockStateHolder
import app.lockdown.DispatchAction
import app.profile.account.AccountComposables
import app.profile.account.SignInViewModel
import functions.Action
import kotlinx.coroutines.flow.StateFlow
import lockdownsui.LockdownsScreen
import runtime.GroupComposer

/**
 * The splash NavHost's graph (SqlDao.LoadingSplash): loading_splash_route shows a progress
 * indicator, following the holder's current-destination state, until the shell opens the
 * selected tab's route (AuthNavGraphBuilder case 3): the doors (access_points_route), the
 * intercoms (intercoms_route), the lockdowns (lockdowns_route) and the profile (profile_route,
 * ProfileNavigation) with the linked-account sign-ins and the
 * add-account navigations (AuthNavGraphBuilder cases 1 and 2, which take a String).
 */
fun NavGraphBuilder.loadingSplashGraph(
    model: BleUnlockStateHolder,
    primaryNavigation: Action,
    secondaryNavigation: Action,
    primaryAction: functions.Function1,
    secondaryAction: functions.Function1,
    navController: NavHostController
) {
    composable("loading_splash_route") {
        LoadingSplashContent(model)
    }
    composable("access_points_route") {
        SqlDao.DoorsScreen()
    }
    composable("profile_route") {
        ProfileContent(model, primaryNavigation, secondaryNavigation, primaryAction, secondaryAction)
    }
    // The intercoms tab: ef/AppUtils.kt IntercomsScreen over IntercomsViewModel.
    composable("intercoms_route") {
        ef.IntercomsScreen()
    }
    // The lockdowns tab: LockdownContent over the lockdowns view model (ProductListViewModel).
    composable("lockdowns_route") {
        LockdownsScreen.LockdownsRoute()
    }
}

@Composable
private fun LoadingSplashContent(model: BleUnlockStateHolder) {
    @Suppress("UNCHECKED_CAST")
    (model.statusFlow as StateFlow<Any?>).collectAsState()
    Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
        CircularProgressIndicator()
    }
}

/**
 * The account screen; its menu actions (app status, settings, report issue, debug: DispatchAction
 * 3-6) open their routes on the root controller the holder keeps.
 */
@Composable
private fun ProfileContent(
    model: BleUnlockStateHolder,
    onSignInToGovLinkedAccount: Action,
    onSignInToNonGovLinkedAccount: Action,
    onAddGovAccount: functions.Function1,
    onAddNonGovAccount: functions.Function1,
) {
    val owner = checkNotNull(LocalViewModelStoreOwner.current) {
        "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
    }
    val viewModel: SignInViewModel = viewModel(owner, factory = SqlDao.createHiltViewModelFactory(owner))
    val root = model.app
    AccountComposables.AccountScreen(
        model,
        Modifier,
        viewModel,
        onSignInToGovLinkedAccount,
        onSignInToNonGovLinkedAccount,
        onAddGovAccount,
        onAddNonGovAccount,
        DispatchAction(0, root, NavController::class.java, "navigate", "navigate(Ljava/lang/String;)V", 0, 3),
        DispatchAction(0, root, NavController::class.java, "navigate", "navigate(Ljava/lang/String;)V", 0, 4),
        DispatchAction(0, root, NavController::class.java, "navigate", "navigate(Ljava/lang/String;)V", 0, 5),
        DispatchAction(0, root, NavController::class.java, "navigate", "navigate(Ljava/lang/String;)V", 0, 6),
        GroupComposer.of(currentComposer),
        0,
    )
}
