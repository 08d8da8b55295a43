@file:JvmName("BleUnlockScreenKt")

package app.support

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import app.PassNavHost
import app.di.BleUnlockStateHolder
import app.di.InitialUnlockState
import app.di.UserOrgPair

/**
 * The root NavHost over the holder's signed-in state: the composable SwitchLambda case 13 (the
 * activity's content) calls with the BleUnlockStateHolder it builds, and whose restart lambda is
 * SwitchLambda case 9; its body is AppUtils.startRoute (R8 merged it there; app/support/AppUtils.kt
 * stays out). Until the active credentials are first read nothing is shown (the splash screen is
 * still up); then the NavHost starts on products_route when a user is signed in (a UserOrgPair),
 * else on the login graph (login_route, whose start is enter_email_route).
 */
@Composable
fun BleUnlockScreen(holder: BleUnlockStateHolder, modifier: Modifier = Modifier) {
    val loginState by holder.unlockStateFlow.collectAsState()
    if (loginState === InitialUnlockState) return
    val route = if (loginState is UserOrgPair) "products_route" else "login_route"
    // The route state is made on first composition with the route of that moment; a later login
    // or logout reaches it through the effect, which resets the graph on the new start route.
    val routeState = remember { mutableStateOf(route) }
    LaunchedEffect(route) {
        routeState.value = route
    }
    PassNavHost(holder, routeState.value, modifier)
}
