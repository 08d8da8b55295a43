// Stand-in for navigation-compose's transition scope (Compose animation's AnimatedContentTransitionScope of a back stack
// entry, a sealed interface, so held here rather than extended) as the NavHost transition lambdas receive it;
// enterWith/exitWith hand on to slideIntoContainer/slideOutOfContainer (the slide direction is not in the callers: Start
// is taken for both).
package transitions

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.ui.unit.IntOffset
import androidx.navigation.NavBackStackEntry

class RequestContext(val scope: AnimatedContentTransitionScope<NavBackStackEntry>) {
    companion object {
        @JvmStatic
        fun enterWith(context: RequestContext, animationSpec: FiniteAnimationSpec<IntOffset>): EnterTransition =
            context.scope.slideIntoContainer(AnimatedContentTransitionScope.SlideDirection.Start, animationSpec)

        @JvmStatic
        fun exitWith(context: RequestContext, animationSpec: FiniteAnimationSpec<IntOffset>): ExitTransition =
            context.scope.slideOutOfContainer(AnimatedContentTransitionScope.SlideDirection.Start, animationSpec)
    }
}
