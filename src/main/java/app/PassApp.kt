package app

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.navigation
import androidx.navigation.compose.rememberNavController
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.rememberCoroutineScope
import androidx.navigation.compose.composable
import app.di.BleUnlockStateHolder
import app.di.InitialUnlockState
import app.di.UserOrgPair
import app.login.nav.LoginNavLambda
import app.products.ProductsRouteContent
import app.routes.AuthNavGraphBuilder
import app.routes.NavigationAction
import app.util3.commonRoutes
import androidx.compose.foundation.q0_2
import androidx.navigation.NavController
import androidx.navigation.NavType
import androidx.navigation.navArgument
import androidx.navigation.navDeepLink
import app.magiclink.MagicLinkRouteContent
import app.nfc.NfcBottomSheetContent
import app.support.BleUnlockScreen
import app.routes.NavigateUpRef
import app.ui.login.LoginScreenLambda
import runtime.GroupComposer
import twofa.navigateToEnterTwoFaCodeScreen
import twofarequired.navigateToTwoFaRequiredScreen
import com.meltelin.passapp.PassActivity

/**
 * The app's content (SwitchLambda case 13): the root NavHost's holder over the app's NavController
 * and the signed-in user (BleUnlockStateHolder), handed to app.support.BleUnlockScreen (the root
 * NavHost on the start route AppUtils.startRoute picks), with the NFC sheet over it.
 */
@Composable
fun PassApp(activity: PassActivity, modifier: Modifier = Modifier) {
    val repository = activity.viewModel.stateHolder.target
    val coroutineScope = rememberCoroutineScope()
    val navController = rememberNavController()
    val holder = remember(navController, coroutineScope, repository) {
        BleUnlockStateHolder(navController, coroutineScope, repository)
    }
    BleUnlockScreen(holder, modifier)
    // The NFC sheet over the content (a notification tap of an NFC unlock request, PassActivity.handleNfcIntent).
    val nfcSheet by activity.viewModel.nfcBottomSheetUiState.collectAsState()
    if (nfcSheet.show) {
        NfcBottomSheetContent(nfcSheet, activity.viewModel::nfcBottomSheetDismissed)
    }
}

/**
 * The root NavHost (ip.a_2), its graph as LambdaDispatcher opcode 7 builds it (that file stays out
 * of the build: most of its other opcodes name Compose internals the tree lacks).
 * CommonUtils.addCommonRoutes is app.util3.commonRoutes.
 */
@Composable
fun PassNavHost(holder: BleUnlockStateHolder, startRoute: String, modifier: Modifier = Modifier) {
    val navController = holder.app
    NavHost(navController, startDestination = startRoute, modifier = modifier) {
        passRootGraph(holder, navController)
    }
}

private fun NavGraphBuilder.passRootGraph(holder: BleUnlockStateHolder, navController: NavHostController) {
    // The same login graph is registered under every login entry route; each pairs a start route
    // with a graph route.
    navigation("enter_email_route", "login_route") { loginRoutes(navController) }
    navigation("request_magic_link_route/false?linkedAccountLogin=true", "login_route/signInToNonGovLinkedAccount") { loginRoutes(navController) }
    navigation("request_magic_link_route/true?linkedAccountLogin=true", "login_route/signInToGovLinkedAccount") { loginRoutes(navController) }
    navigation("enter_email_route/addGovAccount", "login_route/addGovAccount") { loginRoutes(navController) }
    navigation("enter_email_route/addNonGovAccount", "login_route/addNonGovAccount") { loginRoutes(navController) }

    val productsContent = ProductsRouteContent(holder, NavigationAction(navController, 0), NavigationAction(navController, 1),
            AuthNavGraphBuilder(navController, 1), AuthNavGraphBuilder(navController, 2), 0)
    composable("products_route") { entry -> productsContent.invoke(this, entry, currentComposer, 0) }

    // (ProductsNavigation is the file class of products/ProductsNavigation.kt, named only from Java.)
    // The deep links fill each query placeholder into the argument of the same name; each argument
    // has a default, so a link without that parameter still navigates.
    val magicLinkContent = MagicLinkRouteContent(
        NavigateUpRef(0, navController, NavController::class.java, "navigateUp", "navigateUp()Z", 8, 9),
        q0_2(0, navController, Class.forName("products.ProductsNavigation"), "navigateToProducts", "navigateToProducts(Landroidx/navigation/NavController;)V", 1, 15),
        navController::navigateToTwoFaRequiredScreen,
        navController::navigateToEnterTwoFaCodeScreen,
        1,
    )
    composable(
        "magic_link_login_route",
        arguments = stringArguments("userEmail", "orgShortName", "magicToken", "entityId", "shard"),
        deepLinks = listOf(navDeepLink { uriPattern = "example-app://magic-link?userEmail={userEmail}&orgShortName={orgShortName}&magicToken={magicToken}&entityId={entityId}&shard={shard}" }),
    ) { entry -> magicLinkContent.invoke(this, entry, currentComposer, 0) }

    // The reset-password screen (app.ui.login.LoginScreenLambda kind 3: the link's entity id,
    // token and shard), back with navigateUp.
    val resetPasswordContent = LoginScreenLambda(
        NavigateUpRef(0, navController, NavController::class.java, "navigateUp", "navigateUp()Z", 8, 10), 3,
        NavigateUpRef(0, navController, NavController::class.java, "navigateUp", "navigateUp()Z", 8, 11),
    )
    composable(
        "password_reset_route",
        arguments = stringArguments("token", "entityId", "shard"),
        deepLinks = listOf(navDeepLink { uriPattern = "example-app://reset-password?token={token}&entityId={entityId}&shard={shard}" }),
    ) { entry -> resetPasswordContent.invoke(this, entry, GroupComposer.of(currentComposer), 0) }
    // The common routes (CommonUtils.addCommonRoutes) use navigateUp as their back action.
    commonRoutes(true) { navController.navigateUp() }
}

private fun stringArguments(vararg names: String) = names.map { name ->
    navArgument(name) {
        type = NavType.StringType
        defaultValue = ""
    }
}

/** The login graph's routes, as AuthNavGraphBuilder case 0 registers them (LoginNavLambda variant 0). */
private fun NavGraphBuilder.loginRoutes(navController: NavHostController) {
    LoginNavLambda(navController, 0).invoke(this)
}
