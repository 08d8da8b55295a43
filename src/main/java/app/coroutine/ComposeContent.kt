/*
 * Builds one of two layouts from a single two-argument function, chosen by the kind that the
 * constructor sets. Each constructor stores its arguments in the untyped fields source, extra and
 * content, and invoke casts them back for its branch. Both branches use the same call order: build
 * a modifier, call b0, then k or k0, set the measure policy, locals, key hash and modifier through
 * f1.t_2.A, run the body, and end with p(true). When the O check fails, only R is called.
 */
package app.coroutine

import app.ui3.d5_2
import app.ui3.l3_2
import app.ui3.m5_2
import app.ui3.q5_2
import composeutil.NodeKeys
import drawing.ContainerDrawing
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.ui.Modifier

// Composable content shared by two call sites; `kind` selects the layout that is emitted.
class ComposeContent : Function2<Any?, Any?, Any?> {
    /**
     * Set only by the constructors, to 0 or 1. invoke casts source, extra and content according to
     * this value, so each field's real type depends on which constructor ran.
     */
    @JvmField val kind: Int
    @JvmField val state: f1.z0_2
    @JvmField val source: Any?
    @JvmField val extra: Any?
    @JvmField val content: Any?

    constructor(state: f1.z0_2, style: d5_2, boxScope: b0.r0_2, body: Function2<Any?, Any?, Any?>) {
        kind = 0
        this.state = state
        source = style
        extra = boxScope
        content = body
    }

    /**
     * p1 must be the f1.s_2 composer and p2 a Number holding change bits. Both branches return
     * Unit.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val unit = Unit
        val contentRef = content
        val extraRef = extra
        val sourceRef = source
        when (kind) {
            0 -> {
                val composer = p1 as f1.s_2
                val changed = (p2 as Number).toInt()
                // The low bit of changed is passed as the first argument. The second argument is
                // true unless the low two bits equal 2: changed = 2 gives (0, false), changed = 3
                // gives (1, true), and changed = 0 gives (0, true).
                if (composer.O(changed and 1, (changed and 3) != 2)) {
                    val container: Modifier = androidx.compose.ui.layout.a_2.c(r1.o_2.a, "Container")
                    // This is a bound reference to state.value, so the drawing reads the property
                    // each time it calls it, not a value captured here.
                    val valueRef = state::value
                    val alignment: r1.d_2 = ContainerDefaults.resolve(sourceRef as d5_2)
                    val boxScope = extraRef as b0.r0_2
                    val elevation: Float = l3_2.a
                    val drawn: Modifier = androidx.compose.ui.draw.a_2.c(container, ContainerDrawing(valueRef, boxScope, alignment, 2))
                    val body = contentRef as Function2<Any?, Any?, Any?>
                    val measurePolicy: o2.o0_2 = b0.n_2.d(r1.c_2.O, true)
                    // This is compared with what L returns at the check below. setKeyHash is
                    // applied through applyCompositeKey when S is set or that value differs.
                    val keyHash = composer.T.hashCode()
                    val locals: CompositionLocalMap = composer.l()
                    val modifier: Modifier = r1.a_2.c(composer, drawn)
                    val factory: () -> Any? = q2.j.b
                    // b0 comes before k or k0, and p(true) comes only after the body, so the body
                    // always runs between these two calls.
                    composer.b0()
                    if (composer.S) {
                        composer.k(factory)
                    } else {
                        composer.k0()
                    }
                    f1.t_2.A(q2.j.e, composer, measurePolicy)
                    f1.t_2.A(q2.j.d, composer, locals)
                    val setKeyHash: Function2<*, *, *> = q2.j.f
                    if (composer.S || composer.L() != keyHash) {
                        NodeKeys.applyCompositeKey(keyHash, composer, keyHash, setKeyHash)
                    }
                    f1.t_2.A(q2.j.c, composer, modifier)
                    body.invoke(composer, 0)
                    composer.p(true)
                } else {
                    composer.R()
                }
                return unit
            }
            else -> {
                val composer = p1 as f1.s_2
                val changed = (p2 as Number).toInt()
                if (composer.O(changed and 1, (changed and 3) != 2)) {
                    val baseModifier = sourceRef as Modifier
                    // On the first run L returns f1.n_2.a, so a q5_2 over state is built and
                    // stored with h0. Any other value L returns is used as the layout callback
                    // unchanged.
                    var positioned = composer.L()
                    val observed = state
                    val empty: f1.h_2 = f1.n_2.a
                    if (positioned === empty) {
                        positioned = q5_2(observed, 11)
                        composer.h0(positioned)
                    }
                    val layoutModifier: Modifier = androidx.compose.ui.layout.a_2.d(baseModifier, positioned as Function1<Any?, Any?>)
                    val body = extraRef as n1.b_2
                    val overlay = contentRef as r0.c_2
                    val measurePolicy: o2.o0_2 = b0.n_2.d(r1.c_2.O, true)
                    val keyHash = composer.T.hashCode()
                    val locals: CompositionLocalMap = composer.l()
                    val modifier: Modifier = r1.a_2.c(composer, layoutModifier)
                    val factory: () -> Any? = q2.j.b
                    composer.b0()
                    if (composer.S) {
                        composer.k(factory)
                    } else {
                        composer.k0()
                    }
                    f1.t_2.A(q2.j.e, composer, measurePolicy)
                    f1.t_2.A(q2.j.d, composer, locals)
                    val setKeyHash: Function2<*, *, *> = q2.j.f
                    if (composer.S || composer.L() != keyHash) {
                        NodeKeys.applyCompositeKey(keyHash, composer, keyHash, setKeyHash)
                    }
                    f1.t_2.A(q2.j.c, composer, modifier)
                    body.invoke(composer, 0)
                    // This caches the m5_2 dismiss callback the same way. It is read after the
                    // body runs, so it follows the body's calls on the composer.
                    var dismiss = composer.L()
                    if (dismiss === empty) {
                        dismiss = m5_2(observed, 21)
                        composer.h0(dismiss)
                    }
                    overlay.b(dismiss as Function0<Any?>, composer, 6)
                    composer.p(true)
                } else {
                    composer.R()
                }
                return unit
            }
        }
    }

    constructor(modifier: Modifier, state: f1.z0_2, body: n1.b_2, overlay: r0.c_2) {
        kind = 1
        source = modifier
        this.state = state
        extra = body
        content = overlay
    }
}
