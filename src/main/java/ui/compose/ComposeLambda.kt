/*
 * Routes a single invoke(first, second) to one of 27 bodies, numbered 0 to 26, or to a fallback,
 * chosen by the id fixed at construction. Many bodies cast first to s_2 and second to an Int flag
 * word, pass bits of that word to O, and then either emit content or call R. Other bodies are
 * small folds over pt.e_2 elements: they join text, combine contexts, count or keep ww.u_2
 * matches, or swap values into an x_2 state. Body 1 merges saved results during a scatter-map
 * walk, and the fallback completes a scope's job with an error.
 */
package ui.compose

import app.ui3.a1_2
import app.ui3.g0_2
import app.ui3.j5_2
import com.meltelin.MeltelinPass.R
import e2.a0_2
import e2.k_2
import e2.n_2
import e2.o_2
import e2.v_2
import app.widget.compat.s_2
import app.widget.compat.t_2
import java.util.concurrent.CancellationException
import saveable.c_2
import saveable.e_2
import pt.d_2
import pt.g_2
import pt.h_2
import kotlinx.coroutines.CoroutineDispatcher
import ww.x_2
import y1.n0_2

// Several two-argument lambdas merged into one class; id selects which one runs.
class ComposeLambda(val id: Int, @Suppress("UNUSED_PARAMETER") marker: Byte) : (Any?, Any?) -> Any? {

    // Always selects the first lambda; the argument is ignored.
    constructor(@Suppress("UNUSED_PARAMETER") id: Int) : this(0, 0)

    /**
     * The result depends only on id and the two arguments. Bodies that cast with as throw
     * ClassCastException on a wrong type, and any unlisted id, including a negative one, falls
     * through to the else branch.
     */
    override fun invoke(first: Any?, second: Any?): Any? {
        return when (id) {
            0 -> {
                // Body 0 ignores second and forwards first, together with t_2.E(1), to
                // ComposeContent.content.
                val composer = first as s_2
                ComposeContent.content(t_2.E(1), composer)
                Unit
            }
            1 -> {
                // Body 1 fills holder.O, the map it returns, from holder.P. In holder.P, the
                // arrays b, c and a hold keys, values and metadata words at matching indexes.
                val holder = second as c_2
                val map = holder.O
                val registries = holder.P
                val keys = registries.b
                val values = registries.c
                val metadata = registries.a
                // With fewer than two metadata words, lastIndex is negative, so the walk is
                // skipped and the map comes back unchanged, or null if it is empty.
                val lastIndex = metadata.size - 2
                if (lastIndex >= 0) {
                    var group = 0
                    // Walks the occupied slots of the scatter map, eight metadata bytes per word
                    while (true) {
                        var word = metadata[group]
                        // The mask has the top bit of every byte set. The test equals the mask
                        // only when every byte has its top bit set and its low bit clear, so a
                        // word with no occupied slot is skipped whole.
                        if (((word.inv() shl 7) and word and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                            // This gives 8 slots for every word before lastIndex and 7 for the
                            // last one. For example, with lastIndex 2, group 1 gives (-1).inv()
                            // ushr 31 = 0, while group 2 gives (0).inv() = -1, and -1 ushr 31 = 1.
                            val slots = 8 - ((group - lastIndex).inv() ushr 31)
                            for (slot in 0 until slots) {
                                // A byte below 128, meaning its top bit is clear, marks an
                                // occupied slot. The index is group*8+slot, so group 1, slot 3
                                // reads entry 11.
                                if ((word and 0xffL) < 128L) {
                                    val index = (group shl 3) + slot
                                    val key = keys[index]
                                    val saved = (values[index] as e_2).c()
                                    // An empty result drops any existing entry for the key, and a
                                    // non-empty one replaces it.
                                    if (saved.isEmpty()) {
                                        map.remove(key)
                                    } else {
                                        map[key] = saved
                                    }
                                }
                                // Shifting right by 8 brings the next slot's byte into the low
                                // bits.
                                word = word shr 8
                            }
                            // A partial word only occurs at lastIndex, so this break ends the walk
                            // there. The group == lastIndex check below handles a last word that
                            // was skipped.
                            if (slots != 8) {
                                break
                            }
                        }
                        if (group == lastIndex) {
                            break
                        }
                        group++
                    }
                }
                // An empty map is turned into null, so this body never returns an empty map.
                if (map.isNotEmpty()) map else null
            }
            // Body 2 ignores first and returns second unchanged.
            2 -> second
            3 -> {
                val composer = first as s_2
                val changed = second as Int
                // Bodies with this test pass O the low bit of changed and whether its low two bits
                // differ from 2. For example, changed = 2 gives O(0, false) and changed = 3 gives
                // O(1, true). When O returns false, only R is called.
                if (composer.O(changed and 1, (changed and 3) != 2)) {
                    // The logo is drawn in color q, taken from the value composer.j returns for
                    // g0_2.a. Bodies 14, 19 and 22 repeat this call, while bodies 18 and 26 use
                    // color o.
                    a1_2.a(uq.b_2.B(R.drawable.ic_v_logo, 0, composer), null, null, (composer.j(g0_2.a) as c1.f0_2).q, composer, 48, 4)
                } else {
                    composer.R()
                }
                Unit
            }
            4 -> {
                val text = first as String
                val element = second as pt.e_2
                // Body 4 joins the texts with ", ": text "A" and element B give "A, B", while an
                // empty text gives element.toString() alone.
                if (text.length == 0) element.toString() else "$text, $element"
            }
            5 -> {
                val context = first as g_2
                val element = second as pt.e_2
                var result: g_2 = element
                // Body 5 first removes element's key from context. If what remains is h_2.O,
                // compared by identity, the result is element alone.
                val removed = context.f0(element.key)
                val empty = h_2.O
                if (removed !== empty) {
                    val interceptorKey = d_2.O
                    // A CoroutineDispatcher found under d_2.O is lifted out and becomes the first
                    // argument of the outer pt.b_2, with element and any remaining entries nested
                    // inside. Without a dispatcher, element is paired directly with what remains.
                    val interceptor = removed.X(interceptorKey) as CoroutineDispatcher?
                    if (interceptor == null) {
                        result = pt.b_2(element, removed)
                    } else {
                        val rest = removed.f0(interceptorKey)
                        // If the dispatcher was the only remaining entry, result still holds
                        // element, so this builds pt.b_2(interceptor, element).
                        if (rest === empty) {
                            result = pt.b_2(interceptor, result)
                        } else {
                            result = pt.b_2(interceptor, pt.b_2(element, rest))
                        }
                    }
                }
                result
            }
            6 -> {
                val composer = first as s_2
                val changed = second as Int
                if (composer.O(changed and 1, (changed and 3) != 2)) {
                    // Body 6 passes color s, from the same g0_2.a lookup, to c1.r_2.a.a.
                    c1.r_2.a.a(null, 0.0f, 0.0f, null, (composer.j(g0_2.a) as c1.f0_2).s, composer, 196608, 15)
                } else {
                    composer.R()
                }
                Unit
            }
            7 -> {
                val composer = first as s_2
                val changed = second as Int
                // Bodies 7 and 8 emit nothing themselves. They only call R when O returns false.
                if (!composer.O(changed and 1, (changed and 3) != 2)) {
                    composer.R()
                }
                Unit
            }
            8 -> {
                val composer = first as s_2
                val changed = second as Int
                if (!composer.O(changed and 1, (changed and 3) != 2)) {
                    composer.R()
                }
                Unit
            }
            9 -> {
                val composer = first as s_2
                val changed = second as Int
                if (composer.O(changed and 1, (changed and 3) != 2)) {
                    // Body 9 builds the Filled.ExpandLess vector only while bh.b_2.a is null,
                    // stores it there, and reuses it on later calls. Body 10 does the same with
                    // bq.d_2.a_3, and body 11 with cp.d_2.b.
                    var icon = bh.b_2.a
                    if (icon == null) {
                        val builder = e2.e_2("Filled.ExpandLess", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
                        val fill = n0_2(y1.r_2.b)
                        val nodes = ArrayList<Any>(32)
                        nodes.add(o_2(12.0f, 8.0f))
                        nodes.add(v_2(-6.0f, 6.0f))
                        nodes.add(v_2(1.41f, 1.41f))
                        nodes.add(n_2(12.0f, 10.83f))
                        nodes.add(v_2(4.59f, 4.58f))
                        nodes.add(n_2(18.0f, 14.0f))
                        nodes.add(k_2.c)
                        // The node list has to be complete before e2.e_2.a and builder.b() run,
                        // because the icon is cached from this single build.
                        e2.e_2.a(builder, nodes, fill)
                        icon = builder.b()
                        bh.b_2.a = icon
                    }
                    a1_2.b(icon, null, null, (composer.j(g0_2.a) as c1.f0_2).q, composer, 48, 4)
                } else {
                    composer.R()
                }
                Unit
            }
            10 -> {
                val composer = first as s_2
                val changed = second as Int
                if (composer.O(changed and 1, (changed and 3) != 2)) {
                    var icon = bq.d_2.a_3
                    if (icon == null) {
                        val builder = e2.e_2("Filled.ExpandMore", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
                        val fill = n0_2(y1.r_2.b)
                        val nodes = ArrayList<Any>(32)
                        nodes.add(o_2(16.59f, 8.59f))
                        nodes.add(n_2(12.0f, 13.17f))
                        nodes.add(n_2(7.41f, 8.59f))
                        nodes.add(n_2(6.0f, 10.0f))
                        nodes.add(v_2(6.0f, 6.0f))
                        nodes.add(v_2(6.0f, -6.0f))
                        nodes.add(k_2.c)
                        e2.e_2.a(builder, nodes, fill)
                        icon = builder.b()
                        bq.d_2.a_3 = icon
                    }
                    a1_2.b(icon, null, null, (composer.j(g0_2.a) as c1.f0_2).q, composer, 48, 4)
                } else {
                    composer.R()
                }
                Unit
            }
            11 -> {
                val composer = first as s_2
                val changed = second as Int
                if (composer.O(changed and 1, (changed and 3) != 2)) {
                    var icon = cp.d_2.b
                    if (icon == null) {
                        val builder = e2.e_2("Filled.Search", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
                        val fill = n0_2(y1.r_2.b)
                        val path = e2.g_2()
                        path.h(15.5f, 14.0f)
                        val horizontal = e2.u_2(-0.79f)
                        // Here nodes is path.a itself. The u_2 and a0_2 entries are added to it
                        // directly between path calls, and e2.e_2.a later receives that same list.
                        val nodes = path.a
                        nodes.add(horizontal)
                        path.g(-0.28f, -0.27f)
                        path.d(15.41f, 12.59f, 16.0f, 11.11f, 16.0f, 9.5f)
                        path.d(16.0f, 5.91f, 13.09f, 3.0f, 9.5f, 3.0f)
                        path.i(3.0f, 5.91f, 3.0f, 9.5f)
                        path.i(5.91f, 16.0f, 9.5f, 16.0f)
                        path.e(1.61f, 0.0f, 3.09f, -0.59f, 4.23f, -1.57f)
                        path.g(0.27f, 0.28f)
                        nodes.add(a0_2(0.79f))
                        path.g(5.0f, 4.99f)
                        path.f(20.49f, 19.0f)
                        path.g(-4.99f, -5.0f)
                        path.c()
                        path.h(9.5f, 14.0f)
                        path.d(7.01f, 14.0f, 5.0f, 11.99f, 5.0f, 9.5f)
                        path.i(7.01f, 5.0f, 9.5f, 5.0f)
                        path.i(14.0f, 7.01f, 14.0f, 9.5f)
                        path.i(11.99f, 14.0f, 9.5f, 14.0f)
                        path.c()
                        e2.e_2.a(builder, nodes, fill)
                        icon = builder.b()
                        cp.d_2.b = icon
                    }
                    val tint = (composer.j(g0_2.a) as c1.f0_2).s
                    // Unlike bodies 9 and 10, this icon goes to androidx.compose.foundation.r_2.d,
                    // with tint s wrapped in a y1.k_2.
                    androidx.compose.foundation.r_2.d(icon, null, y1.k_2(tint, 5), composer, 60)
                } else {
                    composer.R()
                }
                Unit
            }
            12 -> {
                val composer = first as s_2
                val changed = second as Int
                if (composer.O(changed and 1, (changed and 3) != 2)) {
                    // Body 12 passes only literal arguments to j5_2.b, so its output does not
                    // depend on changed beyond the O test.
                    j5_2.b("", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142)
                } else {
                    composer.R()
                }
                Unit
            }
            13 -> {
                val composer = first as s_2
                val changed = second as Int
                if (composer.O(changed and 1, (changed and 3) != 2)) {
                    // Body 13 passes the vector from bh.a_2.t(), plus the clear_input string
                    // resolved through vp.a_2.D.
                    a1_2.b(bh.a_2.t(), vp.a_2.D(R.string.clear_input, composer), null, 0L, composer, 0, 12)
                } else {
                    composer.R()
                }
                Unit
            }
            14 -> {
                val composer = first as s_2
                val changed = second as Int
                if (composer.O(changed and 1, (changed and 3) != 2)) {
                    a1_2.a(uq.b_2.B(R.drawable.ic_v_logo, 0, composer), null, null, (composer.j(g0_2.a) as c1.f0_2).q, composer, 48, 4)
                } else {
                    composer.R()
                }
                Unit
            }
            15 -> {
                // Body 15 returns first as a Boolean and ignores second. A non-Boolean first
                // throws ClassCastException.
                val value = first as Boolean
                value
            }
            // Bodies 16 and 17 make the same call, first.i0(second).
            16 -> (first as g_2).i0(second as pt.e_2)
            17 -> (first as g_2).i0(second as pt.e_2)
            18 -> {
                val composer = first as s_2
                val changed = second as Int
                if (composer.O(changed and 1, (changed and 3) != 2)) {
                    a1_2.a(uq.b_2.B(R.drawable.ic_v_logo, 0, composer), null, null, (composer.j(g0_2.a) as c1.f0_2).o, composer, 48, 4)
                } else {
                    composer.R()
                }
                Unit
            }
            19 -> {
                val composer = first as s_2
                val changed = second as Int
                if (composer.O(changed and 1, (changed and 3) != 2)) {
                    a1_2.a(uq.b_2.B(R.drawable.ic_v_logo, 0, composer), null, null, (composer.j(g0_2.a) as c1.f0_2).q, composer, 48, 4)
                } else {
                    composer.R()
                }
                Unit
            }
            // Body 20 compares with equals, so two nulls are equal.
            20 -> first == second
            21 -> {
                val count = first as Int
                // Body 21 adds one to first, so 4 gives 5, and second is ignored.
                count + 1
            }
            22 -> {
                val composer = first as s_2
                val changed = second as Int
                if (composer.O(changed and 1, (changed and 3) != 2)) {
                    a1_2.a(uq.b_2.B(R.drawable.ic_v_logo, 0, composer), null, null, (composer.j(g0_2.a) as c1.f0_2).q, composer, 48, 4)
                } else {
                    composer.R()
                }
                Unit
            }
            23 -> {
                val element = second as pt.e_2
                var result = first
                // For an element that is not a ww.u_2, first is returned untouched. For a match, a
                // first that is null or not an Int counts as 1 and gives 2, a first of 0 gives the
                // element itself, and a first of 2 gives 3.
                if (element is ww.u_2) {
                    val count = (first as? Int) ?: 1
                    result = if (count == 0) element else count + 1
                }
                result
            }
            24 -> {
                val found = first as ww.u_2?
                val element = second as pt.e_2
                // Body 24 keeps the first ww.u_2 it sees. Once first is non-null it is returned
                // unchanged; otherwise the element is returned if it matches, or null if it does
                // not.
                if (found != null) {
                    found
                } else if (element is ww.u_2) {
                    element
                } else {
                    null
                }
            }
            25 -> {
                val state = first as x_2
                val element = second as pt.e_2
                if (element is ww.u_2) {
                    // Body 25 sets element.P to element.O. It saves the replaced value in state.b
                    // and the element in state.c at the same index d, which keeps the two arrays
                    // paired, and then advances d by one.
                    val local = element.P
                    val previous = local.get()
                    local.set(element.O)
                    val previousValues = state.b
                    val index = state.d
                    previousValues[index] = previous
                    val elements = state.c
                    state.d = index + 1
                    elements[index] = element
                }
                state
            }
            26 -> {
                val composer = first as s_2
                val changed = second as Int
                if (composer.O(changed and 1, (changed and 3) != 2)) {
                    a1_2.a(uq.b_2.B(R.drawable.ic_v_logo, 0, composer), null, null, (composer.j(g0_2.a) as c1.f0_2).o, composer, 48, 4)
                } else {
                    composer.R()
                }
                Unit
            }
            else -> {
                // Every other id completes scope.b through U, with rw.r_2 wrapping the cause, or a
                // new CancellationException when cause is null.
                val scope = first as z4.i0_2
                val cause = second as Throwable?
                val job = scope.b
                val error = cause
                    ?: CancellationException("DataStore scope was cancelled before updateData could complete")
                job.U(rw.r_2(error, false))
                Unit
            }
        }
    }
}
