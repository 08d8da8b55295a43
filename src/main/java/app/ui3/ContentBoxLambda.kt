/*
 * Picks one of three colors from enabled and selected and animates it with animationSpec. It then
 * emits one box node whose content runs with that color bound to ContentColors.local. When the
 * label is shown, the box's semantics are replaced by a cleared set.
 */
package app.ui3

import androidx.compose.ui.semantics.ClearAndSetSemanticsElement
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import java.util.concurrent.atomic.AtomicInteger
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.ui.Modifier

/** Lays out [content] in a box and provides it an animated color picked from [style]. */
class ContentBoxLambda(
    val style: ItemColors,
    val selected: Boolean,
    val enabled: Boolean,
    val animationSpec: u.b1_2,
    val label: ((Any?, Any?) -> Any?)?,
    val alwaysShowLabel: Boolean,
    val content: n1.b_2,
) : (Any?, Any?) -> Any? {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val composer = p1 as f1.s_2
        val changed = (p2 as Number).toInt()
        // O gets the low bit of changed and whether its low two bits differ from 2, so changed = 2
        // gives 0 and false, and changed = 3 gives 1 and true; a false result takes the else
        // branch, which only calls R.
        if (composer.O(changed and 1, (changed and 3) != 2)) {
            // Disabled wins over selection: enabled = false gives disabledColor even when selected
            // is true, and enabled with selected = false gives unselectedColor.
            val colorState: f1.u2 = t.r0_2.a(
                if (!enabled) style.disabledColor else if (selected) style.selectedColor else style.unselectedColor,
                animationSpec,
                composer,
                12,
            )
            val modifier: Modifier
            // With a shown label the box's own semantics are cleared.
            if (label != null && (alwaysShowLabel || selected)) {
                composer.X(-634794445)
                var properties = composer.L()
                // The properties lambda is built only when L returns the f1.n_2.a sentinel, and is
                // then handed to h0; otherwise the object L returns is used as is.
                if (properties === f1.n_2.a) {
                    properties = b3.z_2(16)
                    composer.h0(properties)
                }
                val clearedProperties = properties as (SemanticsPropertyReceiver) -> Unit
                val counter: AtomicInteger = y2.m_2.a
                modifier = ClearAndSetSemanticsElement(clearedProperties)
                composer.p(false)
            } else {
                composer.X(-634793532)
                composer.p(false)
                modifier = r1.o_2.a
            }
            val measurePolicy: o2.o0_2 = b0.n_2.d(r1.c_2.O, false)
            val keyHash = composer.T.hashCode()
            val localMap: CompositionLocalMap = composer.l()
            val nodeModifier: Modifier = r1.a_2.c(composer, modifier)
            val nodeFactory: () -> Any? = q2.j.b
            composer.b0()
            // S decides between creating the node from nodeFactory and calling k0; the calls that
            // follow run in both cases.
            if (composer.S) {
                composer.k(nodeFactory)
            } else {
                composer.k0()
            }
            f1.t_2.A(q2.j.e, composer, measurePolicy)
            f1.t_2.A(q2.j.d, composer, localMap)
            val setKeyHash: Function2<*, *, *> = q2.j.f
            // keyHash goes through sc.h_2.r only when S is true or L returns a value other than
            // keyHash.
            if (composer.S || composer.L() != keyHash) {
                sc.h_2.r(keyHash, composer, keyHash, setKeyHash)
            }
            f1.t_2.A(q2.j.c, composer, nodeModifier)
            val contentColor: f1.d0_2 = ContentColors.local
            val color = (colorState.value as y1.r_2).a
            // content runs with the animated color, read from colorState.value and wrapped again
            // in y1.r_2, bound to ContentColors.local.
            f1.t_2.a(contentColor.a(y1.r_2(color)), content, composer, 8)
            composer.p(true)
        } else {
            composer.R()
        }
        return Unit
    }
}
