/*
 * Two-argument counterpart of ActionHandler: invoke picks a branch by variant and casts O and the
 * arguments to the types that branch needs. Branch 0 ends a pull-to-refresh gesture on a
 * ComposerStub, branch 1 forwards to n1.b_2.a with p2 first and p1 second, and every other variant
 * launches x.h1_2 on node.p0.c().
 */
package app.ui

import androidx.compose.animation.core.animate
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class ActionHandler2(
    arity: Int,
    boundReceiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    val variant: Int
) : kotlin.jvm.internal.a_2(arity, flags, owner, boundReceiver, name, signature), (Any?, Any?) -> Any? {

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return when (variant) {
            0 -> {
                val velocity = (p1 as Number).toFloat()
                val state = O as ComposerStub
                val distancePulled = state.distancePulledState
                var toReturn = 0.0f
                if (!state.refreshing) {
                    // Releasing beyond the threshold starts the refresh through onRefreshState;
                    // the position is animated back to 0 in either case.
                    if (state.adjustedDistancePulled > state.thresholdState.floatValue) {
                        state.onRefreshState.value.invoke()
                    }
                    state.animationScope.launch {
                        animate(state.positionState.floatValue, 0.0f) { value, _ ->
                            state.positionState.floatValue = value
                        }
                    }
                    // Consumption is decided before distancePulled is reset, since after the reset
                    // the zero check would always pass: with 50 pulled, a velocity of 1200 is
                    // consumed whole, while a negative velocity or nothing pulled consumes 0.
                    toReturn = if (distancePulled.floatValue == 0.0f || velocity < 0.0f) 0.0f else velocity
                    distancePulled.floatValue = 0.0f
                }
                toReturn
            }
            1 -> {
                (O as n1.b_2).a((p2 as Number).toInt(), p1 as f1.s_2)
                Unit
            }
            else -> {
                val velocity = (p1 as n3.q).a
                val node = O as x.k1_2
                node.p0.c().launch(
                    block = x.h1_2(node, velocity, null, 2) as suspend CoroutineScope.() -> Unit
                )
                Unit
            }
        }
    }
}
