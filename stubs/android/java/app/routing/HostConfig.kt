// Adapter: app.routing.HostConfig is navigation-compose's NavGraphBuilderKt; addRoute hands on to
// composable(...) on the wrapped NavGraphBuilder.
@file:Suppress("UNCHECKED_CAST")

package app.routing

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.runtime.currentComposer
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavDeepLink
import androidx.navigation.compose.composable
import lambdas.ComposableBlock
import navigation.GraphBuilder
import navigation.NamedArg

object HostConfig {
    /** composable(route, arguments, deepLinks, transitions, content); bit 128 of mask: no size transform. */
    @JvmStatic
    fun addRoute(
        builder: GraphBuilder,
        route: String,
        arguments: List<*>,
        deepLinks: List<*>,
        enterTransition: Any?,
        exitTransition: Any?,
        popEnterTransition: Any?,
        popExitTransition: Any?,
        content: ComposableBlock,
        mask: Int,
    ) {
        // The mask is never read here: sizeTransform is not passed, so navigation-compose's
        // default of null applies, and each transition goes on as given, even when it is null.
        builder.builder.composable(
            route,
            arguments.map { (it as NamedArg).toNamedNavArgument() },
            deepLinks as List<NavDeepLink>,
            enterTransition as (AnimatedContentTransitionScope<NavBackStackEntry>.() -> EnterTransition?)?,
            exitTransition as (AnimatedContentTransitionScope<NavBackStackEntry>.() -> ExitTransition?)?,
            popEnterTransition as (AnimatedContentTransitionScope<NavBackStackEntry>.() -> EnterTransition?)?,
            popExitTransition as (AnimatedContentTransitionScope<NavBackStackEntry>.() -> ExitTransition?)?,
        ) { entry ->
            content.invoke(this, entry, currentComposer, 0)
        }
    }
}
