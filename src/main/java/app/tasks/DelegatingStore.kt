/*
 * Wraps another s_2 store and forwards every operation to it, changing three of them. C hands back
 * a freshly built r_2 whenever the delegate's result has a non-null d. u returns a sorted copy of
 * the delegate's listing. M first walks up from the file's parent and calls this class's own i on
 * each ancestor, outermost first, then lets the delegate handle the file.
 */
package app.tasks

import java.util.ArrayList
import app.io.buffer.d0_2
import app.io.buffer.l0_2
import app.io.buffer.m0_2
import app.io.buffer.r_2
import app.io.buffer.s_2
import app.io.buffer.z_2

public class DelegatingStore(@JvmField public val delegate: s_2) : s_2() {

    /**
     * Returns null when the delegate does and the delegate's result itself when its d is null;
     * only a non-null d leads to a new r_2 built from the delegate's fields b through i.
     */
    public override fun C(path: d0_2): r_2? {
        val result = delegate.C(path)
        if(result == null) {
            return null
        }

        val target = result.d
        if(target == null) {
            return result
        }

        return r_2(
            result.b,
            result.c,
            target,
            result.e,
            result.f,
            result.g,
            result.h,
            result.i
        )
    }

    public override fun D(path: d0_2): z_2 {
        return delegate.D(path)
    }

    public override fun P(path: d0_2): m0_2 {
        return delegate.P(path)
    }

    public override fun a(path: d0_2): l0_2 {
        return delegate.a(path)
    }

    public override fun e(source: d0_2,  target: d0_2) {
        delegate.e(source, target)
    }

    /**
     * Copies the delegate's entries into a new ArrayList so sorting never touches the delegate's
     * list, and the caller owns the returned list.
     */
    public override fun u(dir: d0_2): List<d0_2> {
        val result = delegate.u(dir)
        val results = ArrayList<d0_2>()
        for(entry in result) {
            results += entry
        }
        // Sorts by the natural order of d0_2, so the order no longer depends on what order the
        // delegate produced.
        results.sort()
        return results
    }

    public override fun i(dir: d0_2) {
        delegate.i(dir)
    }

    public override fun k(path: d0_2) {
        delegate.k(path)
    }

    /**
     * The parent comes from b(); a null parent skips the loop entirely and only the delegate's M
     * runs.
     */
    public override fun M(file: d0_2): l0_2 {
        val parent = file.b()
        parent?.also {
            // addFirst puts each higher ancestor before its child; for a/b/c/f with q true only
            // for a, the deque holds a/b then a/b/c.
            val existing = ArrayDeque<d0_2>()
            var p: d0_2? = it
            // Climbing stops at the first ancestor for which q returns true, or at the root, where
            // b() gives null.
            while (p != null && !q(p)) {
                existing.addFirst(p)
                p = p.b()
            }

            // Calls i in outermost-first order, so each directory is handled before the ones
            // inside it.
            for (createIt in existing) {
                i(createIt)
            }
        }
        return delegate.M(file)
    }

    public override fun close() {
        delegate.close()
    }

    public override fun toString(): String {
        return "${DelegatingStore::class.simpleName}($delegate)"
    }
}
