/*
 * Implements a single Comparator whose constructor argument picks one of many orderings. Each kind
 * casts both arguments to the type it expects, so comparing elements of another type throws. Kinds
 * 3, 5, 10, 12 and the fallback sort descending by swapping the operands, while the others sort
 * ascending. Kind 15 calls the comparator again with kinds 18 and 19 to pick the largest element
 * of each list.
 */
package sorting

import java.io.File
import java.util.Collections
import java.util.Comparator

/**
 * Any kind outside 0 to 22 falls through to the s7.d_2 ordering.
 */
public class SortComparator(@JvmField public val kind: Int) : Comparator<Any?> {

    public override fun compare(a: Any?, b: Any?): Int {
        return when (kind) {
            0 -> {
                a as SizedItem
                b as SizedItem
                a.info.size.compareTo(b.info.size)
            }
            1 -> {
                a as TimedItem
                b as TimedItem
                a.time.compareTo(b.time)
            }
            // Orders pairs by second minus first; (2, 7) against (1, 3) gives 5 - 2 = 3, so the
            // wider span sorts later.
            2 -> {
                a as Pair<*, *>
                b as Pair<*, *>
                (a.second as Number).toInt() - (a.first as Number).toInt() -
                    ((b.second as Number).toInt() - (b.first as Number).toInt())
            }
            // Files with the most recent lastModified come first.
            3 -> {
                a as File
                b as File
                b.lastModified().compareTo(a.lastModified())
            }
            4 -> {
                a as hi.q1_2
                b as hi.q1_2
                (a as hi.f0_2).a.compareTo((b as hi.f0_2).a)
            }
            5 -> {
                a as f0.c1_2
                b as f0.c1_2
                b.a.compareTo(a.a)
            }
            6 -> {
                a as f0.a0_2
                b as f0.a0_2
                a.getIndex().compareTo(b.getIndex())
            }
            7 -> {
                a as f1.q0_2
                b as f1.q0_2
                a.b.compareTo(b.b)
            }
            8 -> {
                a as h6.d_2
                b as h6.d_2
                a.a.compareTo(b.a)
            }
            9 -> {
                a as ByteArray
                b as ByteArray
                // A shorter array always sorts first; arrays of equal length are ordered by their
                // first differing signed byte, so [1, -1] against [1, 2] gives -3.
                if (a.size == b.size) {
                    for (i in a.indices) {
                        if (a[i] != b[i]) {
                            return a[i] - b[i]
                        }
                    }
                    0
                } else {
                    a.size - b.size
                }
            }
            10 -> {
                a as File
                b as File
                b.name.compareTo(a.name)
            }
            // Only the first ki.a_2.f characters of each name are compared, so names that share
            // that prefix compare equal.
            11 -> {
                a as File
                b as File
                a.name.substring(0, ki.a_2.f).compareTo(b.name.substring(0, ki.a_2.f))
            }
            12 -> {
                a as v5.n_2
                b as v5.n_2
                b.j - a.j
            }
            // The value -1 sorts before every other value: (-1, 5) gives -1, (3, -1) gives 1, and
            // the remaining pairs use plain subtraction.
            13 -> {
                a as Int
                b as Int
                (if (a == -1) {
                    if (b == -1) 0 else -1
                } else if (b == -1) 1 else a - b)
            }
            14 -> {
                a as List<*>
                b as List<*>
                (a[0] as p6.f_2).T.compareTo((b[0] as p6.f_2).T)
            }
            // Builds on three inputs in order: kind 18 applied to each list's kind-18 maximum,
            // then the list sizes, then each list's kind-19 maximum under kind 19.
            15 -> {
                a as List<*>
                b as List<*>
                xg.w_2.f(p6.n_2.c(Collections.max(a, SortComparator(18)) as p6.n_2, Collections.max(b, SortComparator(18)) as p6.n_2)).a(a.size, b.size).b(Collections.max(a, SortComparator(19)) as p6.n_2, Collections.max(b, SortComparator(19)) as p6.n_2, SortComparator(19)).e()
            }
            16 -> {
                a as List<p6.e_2>
                b as List<p6.e_2>
                (Collections.max(a)).c(Collections.max(b))
            }
            17 -> {
                a as List<p6.k_2>
                b as List<p6.k_2>
                a[0].c(b[0])
            }
            18 -> p6.n_2.c(a as p6.n_2, b as p6.n_2)
            19 -> {
                a as p6.n_2
                b as p6.n_2

                // Only a's S and V flags choose between p6.o_2.k and the ordering returned by its
                // a(); b's flags are never checked.
                val ordering = if (a.S && a.V) {
                    p6.o_2.k
                } else {
                    p6.o_2.k
                        .a()
                }

                // Y is compared first, and X is compared next using the same ordering.
                val aPrimary = a.Y
                val bPrimary = b.Y

                val aSecondary = a.X
                val bSecondary = b.X

                val value = xg.y_2.a.b(aPrimary, bPrimary, ordering).b(aSecondary, bSecondary, ordering).e()
                value
            }
            20 -> {
                a as q2.i0_2
                b as q2.i0_2
                val aPosition = a.t0.p.r0
                val bPosition = b.t0.p.r0
                // Items in the same position fall back to comparing their w() values.
                if (aPosition == bPosition) {
                    a.w().compareTo(b.w())
                } else {
                    aPosition.compareTo(bPosition)
                }
            }
            21 -> {
                a as q6.n_2
                b as q6.n_2
                a.a - b.a
            }
            22 -> {
                a as q6.n_2
                b as q6.n_2
                a.c.compareTo(b.c)
            }
            else -> {
                // Sorts descending by b.
                a as s7.d_2
                b as s7.d_2
                b.b.compareTo(a.b)
            }
        }
    }
}
