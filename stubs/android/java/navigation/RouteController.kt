// Adapter: navigation.RouteController is androidx.navigation.NavController (NavHostController); it
// wraps the controller that rememberNavController gives.
package navigation

import androidx.navigation.NavController
import androidx.navigation.NavOptionsBuilder

class RouteController(val controller: NavController) {
    fun navigateUp(): Boolean = controller.navigateUp()

    fun navigate(route: String, builder: (NavOptionsBuilder) -> Unit) {
        controller.navigate(route, builder)
    }
}
