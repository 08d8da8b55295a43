package navigation

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.composable
import app.di.BleUnlockStateHolder
import functions.Action
import kotlinx.coroutines.flow.StateFlow

/**
 * The splash NavHost's graph (SqlDao.LoadingSplash): loading_splash_route shows a progress
 * indicator, following the holder's current-destination state; the two graph builders add their
 * routes to the same graph.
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
    // The builders take the graph wrapped as GraphBuilder (AuthNavGraphBuilder's case 0).
    primaryAction.invoke(GraphBuilder(this))
    secondaryAction.invoke(GraphBuilder(this))
}

@Composable
private fun LoadingSplashContent(model: BleUnlockStateHolder) {
    @Suppress("UNCHECKED_CAST")
    (model.statusFlow as StateFlow<Any?>).collectAsState()
    Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
        CircularProgressIndicator()
    }
}
