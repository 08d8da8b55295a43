/*
 * Implements a no-argument function whose branch is picked by the integer tag given at
 * construction; invoke switches on that tag and casts the stored action to the type that branch
 * expects. Each tag must therefore be paired with an action of the matching type, or the cast
 * throws ClassCastException. Branches build log and error message strings, collect names into
 * sets, pack numbers, or make a single call on the cast action. SafeTask uses tag 4 as the message
 * it passes when a host lookup fails.
 */
package app.datadog.internal

import android.view.View
import android.view.inputmethod.BaseInputConnection
import android.view.inputmethod.InputMethodManager
import java.math.BigInteger

// Bundles several small deferred computations; the tag selects which one runs.
class DeferredTask(
    @JvmField val tag: Int,
    @JvmField val action: Any?,
) : () -> Any? {

    /**
     * Fixes the tag to 1, so the given function is called on each invoke and its Iterable result
     * is returned as a Set.
     */
    constructor(action: () -> Any?) : this(1, action)

    /**
     * Tags 0 to 28 have their own branches; any other value, negative ones included, falls to the
     * last branch. No tag is rejected.
     */
    override fun invoke(): Any? {
        return when (tag) {
            0 -> {
                val source = action as t9.i_2
                // A HashSet keeps one copy of a name even when several supertypes, or both proto
                // lists, yield it.
                val filesToSources = HashSet<Any?>()
                val scope = source.R as bw.k_2
                val supertypes = scope.b0
                val context = scope.Z
                val classProto = scope.S
                for (supertype in supertypes.j()) {
                    for (declaration in vp.a_2.t((supertype as dw.z_2).E(), null, 3) as Collection<*>) {
                        if (declaration !is su.j0_2 && declaration !is pu.g0_2) {
                            continue
                        }
                        filesToSources.add((declaration as pu.i_2).name)
                    }
                }
                // Adds names resolved through the context's Q from the T field of each element of
                // e0, then of f0.
                for (proto in classProto.e0 as Iterable<iv.y_2>) {
                    filesToSources.add(np.c_2.z(context.Q as kv.e_2, proto.T))
                }
                for (proto in classProto.f0 as Iterable<iv.g0_2>) {
                    filesToSources.add(np.c_2.z(context.Q as kv.e_2, proto.T))
                }
                filesToSources + filesToSources
            }

            1 -> {
                // toSet keeps first-seen order, so a result of [b, a, b] becomes {b, a}.
                val result = (action as () -> Any?).invoke() as Iterable<*>
                result.toSet()
            }

            2 -> {
                val scope = action as bw.r_2

                // When n() returns null the let body is skipped and this branch returns null.
                scope.n()?.let { deferred ->
                    scope.m() + scope.c.c.keys + deferred
                }
            }

            3 -> {
                val descriptor = action as bw.w_2
                val context = descriptor.Z
                (context.P as zv.j).e.g(descriptor.a0, context.Q as kv.e_2).toList()
            }

            // SafeTask tag 1 passes this as its message when an UnknownHostException is caught.
            4 -> "Unable to find host for site ${(action as qa.a_2).a}; we will retry later."

            5 -> {
                val scope = action as cv.d_2
                val packageFragment = scope.c
                val scopes = (zp.a_2.t(packageFragment.X, cv.p_2.b0[0]) as Map<*, *>).values.mapNotNull { part ->
                    (scope.b.Q as bv.b_2).d.a(packageFragment, part as uu.b_2)
                }
                (tp.b_2.t(scopes) as Collection<xv.o_2>).toTypedArray()
            }

            6 -> dw.g_2((action as dw.h_2).b())

            7 -> dw.c_2.u((action as dw.i0_2).a)

            8 -> fw.i_2.c(
                fw.h_2.CANNOT_COMPUTE_ERASED_BOUND,
                arrayOf((action as t0.j).toString())
            )

            9 -> {
                val node = action as e2.k0_2
                val counter = node.V
                // Increments the counter only when the node's Y equals its current value, e.g. Y =
                // 3 and h() = 3 sets it to 4, while Y = 2 leaves it at 3.
                if (node.Y == counter.h()) {
                    counter.i(counter.h() + 1)
                }
                Unit
            }

            // The safe call yields null when b is null instead of invoking it.
            10 -> (action as ew.i_2).b?.invoke() as List<*>?

            11 -> ((action as t9.m_2).P as View).context.getSystemService("input_method") as InputMethodManager

            // Passing false as fullEditor gives a minimal connection that is not backed by a full
            // editable editor.
            12 -> BaseInputConnection((action as g3.z_2).d as View, false)

            13 -> "Unexpected end of input: yet to parse ${(action as gx.k_2).b()}"

            14 -> "Unexpected end of input: yet to parse '${(action as gx.t_2).a}'"

            15 -> lc.a_2((action as hc.d_2).O.s())

            16 -> (action as va.a_2).i()

            17 -> {
                val parentJob = rw.q1_2(null)
                val key = rw.v_2.O
                ep.b_2.I(parentJob, at.i_2(key, 0))
                    .i0((action as hs.c_2).O)
                    .i0(rw.x_2("ktor-okhttp-context"))
            }

            18 -> (action as ib.h_2).a.c()

            19 -> (action as us.e_2).d()

            20 -> (action as j2.d_2).d

            21 -> (action as j2.g_2).L0()

            22 -> {
                // BigInteger holds the result because three 32-bit fields need 96 bits, more than
                // a Long. With O = 1, P = 2 and Q = 3 the value is 1·2^64 + 2·2^32 + 3.
                val parts = action as j9.e_2
                // Packs the three parts into one number, 32 bits apart.
                val raw = BigInteger.valueOf(parts.O.toLong())
                    .shiftLeft(32)
                    .or(BigInteger.valueOf(parts.P.toLong()))
                    .shiftLeft(32)
                    .or(BigInteger.valueOf(parts.Q.toLong()))
                raw
            }

            // Tags 23 and 24 differ only in the action type and the fixed key string passed to the
            // sdkCore's j.
            23 -> (action as jd.a_2).sdkCore.j("rum-fragmentx-lifecycle")

            24 -> (action as jd.f_2).sdkCore.j("rum-fragment-lifecycle")

            25 -> (action as js.m_2).c

            26 -> ju.o1_2.a((action as ju.b0_2).a())

            27 -> ju.e0_2(action as ju.f0_2)

            28 -> ju.g0_2(action as ju.h0_2)

            else -> ju.i0_2(action as ju.j0_2)
        }
    }
}
