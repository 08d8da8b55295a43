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
import app.login.nav.LoginNavLambda
import app.util3.commonRoutes
import com.meltelin.passapp.PassActivity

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

/**
 * The root NavHost (ip.a_2), its graph as LambdaDispatcher opcode 7 builds it. Of that graph, the
 * products_route (ProductsRouteContent), magic_link_login_route (MagicLinkRouteContent),
 * password_reset_route (RouteContentLambda) are not here yet: their content classes are missing or
 * left out of the build. CommonUtils.addCommonRoutes is app.util3.commonRoutes.
 */
@Composable
fun PassNavHost(viewModel: PassViewModel, startRoute: String, modifier: Modifier = Modifier) {
    val navController = rememberNavController()
    NavHost(navController, startDestination = startRoute, modifier = modifier) {
        passRootGraph(navController)
    }
}

private fun NavGraphBuilder.passRootGraph(navController: NavHostController) {
    // The same login graph is registered under every login entry route; each pairs a start route
    // with a graph route.
    navigation("enter_email_route", "login_route") { loginRoutes(navController) }
    navigation("request_magic_link_route/false?linkedAccountLogin=true", "login_route/signInToNonGovLinkedAccount") { loginRoutes(navController) }
    navigation("request_magic_link_route/true?linkedAccountLogin=true", "login_route/signInToGovLinkedAccount") { loginRoutes(navController) }
    navigation("enter_email_route/addGovAccount", "login_route/addGovAccount") { loginRoutes(navController) }
    navigation("enter_email_route/addNonGovAccount", "login_route/addNonGovAccount") { loginRoutes(navController) }
    // The common routes (CommonUtils.addCommonRoutes) use navigateUp as their back action.
    commonRoutes(true) { navController.navigateUp() }
}

/** The login graph's routes, as AuthNavGraphBuilder case 0 registers them (LoginNavLambda variant 0). */
private fun NavGraphBuilder.loginRoutes(navController: NavHostController) {
    LoginNavLambda(navController, 0).invoke(this)
}
