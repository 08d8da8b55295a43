/*
 * Returns the Long field a of the value held in source. Wrappers compare equal to any
 * same-interface FunctionAdapter whose delegate equals source.
 */
package app.ui3

import kotlin.jvm.internal.FunctionAdapter

class LongStateWrapper(@JvmField val source: ValueReference) : y1.s_2, FunctionAdapter {
    override fun a(): Long {
        return (source.get() as y1.r_2).a
    }

    override fun getFunctionDelegate(): Function<*> = source

    override fun equals(other: Any?): Boolean {
        return other is y1.s_2
                && other is FunctionAdapter
                && source == other.getFunctionDelegate()
    }

    override fun hashCode(): Int {
        return source.hashCode()
    }
}
