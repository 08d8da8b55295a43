package app

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.navigation.NavDeepLink
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.NavType
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.navigation
import androidx.navigation.compose.rememberNavController
import androidx.navigation.navArgument
import app.login.nav.LoginNavCallback
import app.login.nav.LoginNavLambda
import app.magiclink.MagicLinkRouteContent
import app.products.ProductsRouteContent
import app.twofacode.RouteContentLambda
import app.util3.CommonUtils
import com.meltelin.passapp.PassActivity
import content.LambdaContent
import products.navigateToProducts
import twofa.navigateToEnterTwoFaCodeScreen
import twofarequired.navigateToTwoFaRequiredScreen

/**
 * The app's content (AppUtils.startRoute). Until the login state is known nothing is shown (the
 * splash screen is still up); then the NavHost starts on products_route when a user is signed in,
 * else on the login graph (login_route, whose start is enter_email_route).
 */
@Composable
fun PassApp(activity: PassActivity, modifier: Modifier = Modifier) {
    val viewModel = activity.viewModel
    val loggedIn by viewModel.loggedIn.collectAsState()
    val signedIn = loggedIn ?: return
    val route = if (signedIn) "products_route" else "login_route"
    // The route state is made on first composition with the route of that moment; a later login
    // or logout reaches it through the effect, which resets the graph on the new start route.
    val routeState = remember { mutableStateOf(route) }
    LaunchedEffect(route) {
        routeState.value = route
    }
    PassNavHost(viewModel, routeState.value, modifier)
}

/** The root NavHost (ip.a_2), its graph built as LambdaDispatcher opcode 7 builds it. */
@Composable
fun PassNavHost(viewModel: PassViewModel, startRoute: String, modifier: Modifier = Modifier) {
    val navController = rememberNavController()
    NavHost(navController, startDestination = startRoute, modifier = modifier) {
        passRootGraph(viewModel, navController)
    }
}

private fun NavGraphBuilder.passRootGraph(viewModel: PassViewModel, navController: NavHostController) {
    // The same login graph is registered under every login entry route; each pairs a start route
    // with a graph route.
    val authRouter = LoginNavLambda(navController, 0)
    navigation("enter_email_route", "login_route", builder = { authRouter(this) })
    navigation("request_magic_link_route/false?linkedAccountLogin=true", "login_route/signInToNonGovLinkedAccount", builder = { authRouter(this) })
    navigation("request_magic_link_route/true?linkedAccountLogin=true", "login_route/signInToGovLinkedAccount", builder = { authRouter(this) })
    navigation("enter_email_route/addGovAccount", "login_route/addGovAccount", builder = { authRouter(this) })
    navigation("enter_email_route/addNonGovAccount", "login_route/addNonGovAccount", builder = { authRouter(this) })

    val productsContent = ProductsRouteContent(
        viewModel,
        LoginNavCallback(navController, 0),
        LoginNavCallback(navController, 1),
        LoginNavLambda(navController, 1),
        LoginNavLambda(navController, 2),
        0,
    )
    composable("products_route", content = LambdaContent(productsContent, true, 271665472).content)

    // The common routes use navigateUp as their back action.
    CommonUtils.addCommonRoutes(this, true, navController::navigateUp)

    // The deep link fills each query placeholder into the argument of the same name; each argument
    // has a default, so a link without that parameter still navigates.
    val magicLinkDeepLinks = listOf(NavDeepLink("example-app://magic-link?userEmail={userEmail}&orgShortName={orgShortName}&magicToken={magicToken}&entityId={entityId}&shard={shard}"))
    val magicLinkArguments = listOf("userEmail", "orgShortName", "magicToken", "entityId", "shard").map {
        navArgument(it) {
            type = NavType.StringType
            defaultValue = ""
        }
    }
    val magicLinkContent = MagicLinkRouteContent(
        navController::navigateUp,
        navController::navigateToProducts,
        navController::navigateToTwoFaRequiredScreen,
        navController::navigateToEnterTwoFaCodeScreen,
        1,
    )
    composable("magic_link_login_route", magicLinkArguments, magicLinkDeepLinks,
        content = LambdaContent(magicLinkContent, true, 423516910).content)

    val resetPasswordDeepLinks = listOf(NavDeepLink("example-app://reset-password?token={token}&entityId={entityId}&shard={shard}"))
    val resetPasswordArguments = listOf("token", "entityId", "shard").map {
        navArgument(it) {
            type = NavType.StringType
            defaultValue = ""
        }
    }
    val resetPasswordContent = RouteContentLambda(navController::navigateUp, 3, navController::navigateUp)
    composable("password_reset_route", resetPasswordArguments, resetPasswordDeepLinks,
        content = LambdaContent(resetPasswordContent, true, -1683479171).content)
}
