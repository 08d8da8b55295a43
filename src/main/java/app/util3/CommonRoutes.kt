@file:JvmName("CommonRoutes")

package app.util3

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavType
import androidx.navigation.compose.composable
import androidx.navigation.navArgument
import app.access.SqlDao
import app.debug.DebugScreenRoute
import app.debug.SettingsViewModel
import app.issuereport.IssueReportScreen
import app.issuereport.ReportIssueViewModel
import app.player.state.AppStatusViewModel
import appstatus.AppStatusComposables

/**
 * The root graph's common routes (CommonUtils.addCommonRoutes, which LambdaDispatcher opcode 7
 * calls with the root controller's navigateUp), the destinations of the profile's menu actions
 * (DispatchAction 3-6): app_status_route, report_issue_route and the debug menu, debug_route and
 * debug_route?email={email} (CommonUtils.addDebugRoutes: [debugMenu] is its debug flag, the
 * email argument grants engineering access). Each screen goes back through [onBack]. The tree has
 * no screen for settings_route, which DispatchAction 4 names; it is not registered.
 */
fun NavGraphBuilder.commonRoutes(debugMenu: Boolean, onBack: () -> Unit) {
    composable("app_status_route") {
        AppStatusComposables.AppStatusScreen(onBack, Modifier, graphViewModel<AppStatusViewModel>())
    }
    composable("report_issue_route") {
        IssueReportScreen(onBack, Modifier, graphViewModel<ReportIssueViewModel>())
    }
    composable("debug_route") {
        DebugScreenRoute(onBack, viewModel = graphViewModel<SettingsViewModel>(), isDebugBuild = debugMenu)
    }
    composable(
        "debug_route?email={email}",
        arguments = listOf(navArgument("email") { type = NavType.StringType }),
    ) {
        DebugScreenRoute(onBack, viewModel = graphViewModel<SettingsViewModel>(), isDebugBuild = debugMenu)
    }
}

/** The back stack entry's view model, made by the object graph (HiltViewModelFactory / ServiceProvider). */
@Composable
private inline fun <reified VM : ViewModel> graphViewModel(): VM {
    val owner = checkNotNull(LocalViewModelStoreOwner.current) {
        "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
    }
    return viewModel(owner, factory = SqlDao.createHiltViewModelFactory(owner))
}
