/*
 * Runs one of four suspending jobs picked by an integer mode, and each job casts the untyped value
 * to the type it needs. Only mode 1 returns a result other than Unit, which is a flow. The other
 * modes act on the value for their side effects.
 */
package app.expandable

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.tween
import androidx.compose.ui.text.TextRange
import app.flow.MappedFlow
import app.organization.OrganizationEquivalence
import app.organization.OrganizationItem
import app.organization.OrganizationSource
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flowOf

/**
 * Suspending block whose work is chosen by [statsRepository]:
 * 0 animates a rotation, 1 builds the organization flow, 2 copies the selected text,
 * any other value moves a toggle state to [isSuspended].
 */
class SuspendBlock(
    private val value: Any,
    private val isSuspended: Boolean,
    private val statsRepository: Int,
) {

    /**
     * Passes the state as value with mode 3, so run() always takes the else branch.
     */
    constructor(isSuspended: Boolean, state: w0.h_2) : this(state, isSuspended, 3)

    @Suppress("UNCHECKED_CAST")
    suspend fun run(): Any? {
        when (statsRepository) {
            0 -> {
                val rotation = value as Animatable<Float, AnimationVector1D>
                // animateTo suspends until the 150 ms tween finishes.
                rotation.animateTo(if (isSuspended) 180f else 0f, tween(150))
                return Unit
            }
            1 -> {
                val source = value as OrganizationSource
                val user = source.userStore.current()
                // With no current user, an empty flow is returned that completes at once.
                // Otherwise the user's organizations are observed, and consecutive items that
                // OrganizationEquivalence(isSuspended) treats as equal are dropped.
                return if (user == null) {
                    flowOf<OrganizationItem>()
                } else {
                    MappedFlow(source.organizations.observe(user.organizationId), 3)
                        .distinctUntilChanged(OrganizationEquivalence(isSuspended))
                }
            }
            2 -> {
                val manager = value as v0.m0_2
                // With a collapsed selection the mode returns before making any other call on
                // manager.
                if (manager.m().selection.collapsed) return Unit
                // The safe call skips this step when manager.h is null.
                manager.h?.a(a0.c_2.a(bh.a_2.u(manager.m())))
                if (isSuspended) {
                    // Collapse the selection to its end after copying.
                    val cursor = manager.m().selection.max
                    val newValue = v0.m0_2.e(manager.m().annotatedString, TextRange(cursor, cursor))
                    manager.c(newValue)
                    manager.w = newValue.selection
                    manager.p(k0.g0_2.None)
                }
                return Unit
            }
            else -> {
                val state = value as w0.h_2
                // The call is made only when isSuspended differs from state.f.value, so a state
                // already at the target value is left unchanged.
                if (isSuspended != state.f.value) {
                    th.b_2.f(state, isSuspended, state.j.h())
                }
                return Unit
            }
        }
    }
}
