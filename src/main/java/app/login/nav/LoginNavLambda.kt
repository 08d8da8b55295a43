package app.login.nav

import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import app.routes.AuthNavGraphBuilder
import navigation.GraphBuilder

/**
 * The root graph's lambdas over the app's NavController; variant picks the body. 0 registers the
 * login graph's routes on the NavGraphBuilder it is given (AuthNavGraphBuilder case 0); 1 and 2
 * take a string and navigate to the sign-in target built from it (AuthNavGraphBuilder cases 1
 * and 2).
 */
class LoginNavLambda(
    private val navController: NavController,
    val variant: Int,
) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        return when (variant) {
            0 -> AuthNavGraphBuilder(navController, 0).invoke(GraphBuilder(p1 as NavGraphBuilder))
            1 -> AuthNavGraphBuilder(navController, 1).invoke(p1 as String)
            else -> AuthNavGraphBuilder(navController, 2).invoke(p1 as String)
        }
    }
}
