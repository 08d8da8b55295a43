package kotlin.reflect.util

import kotlin.jvm.internal.Ref

const val VALUE_INDEX = 0

private val valueName: nv.e_2 = nv.e_2.e("value")

/**
 * @return `true` if this parameter, or any parameter reached from it through the search's neighbours,
 * declares a default value.
 */
fun su.o0_2.anyDeclaresDefaultValue(): Boolean =
    mw.l_2.f(listOf(this), uv.a_2.P, su.o0_2::declaresDefaultValue)

/**
 * Searches from this descriptor and returns the one the handler picks for [predicate], or `null`.
 */
fun pu.c_2.findFirst(predicate: (pu.c_2) -> Boolean): pu.c_2? {
    val result = Ref.ObjectRef<pu.c_2?>()
    return mw.l_2.d(listOf(this), uv.a_2(1), mw.a_2(result, predicate)) as pu.c_2?
}

val pu.j.qualifiedNameOrNull: nv.c_2?
    get() {
        val name: nv.d_2 = qv.d_2.g(this)
        // Null unless name.d() holds.
        return if (name.d()) name.g() else null
    }

val qu.b_2.typeParameterDescriptor: su.x_2?
    get() = type.i0().i() as? su.x_2

val pu.i_2.memberScope: mu.h_2
    get() = qv.d_2.d(this).h()

val pu.f_2?.classId: nv.b_2?
    get() {
        // A null receiver or a missing owner gives null. A class owner's id is extended
        // recursively.
        val owner = this?.i_4() ?: return null
        return when (owner) {
            is pu.b0_2 -> nv.b_2((owner as su.a0_2).T, name)
            is pu.g_2 -> (owner as pu.f_2).classId?.d(name)
            else -> null
        }
    }

/**
 * Falls back to the containing declaration's name extended by this declaration's own name.
 */
val pu.i_2.key: nv.c_2
    get() = qv.d_2.h(this) ?: qv.d_2.g(i_4()).b(name).g()

fun pu.w_2.checkCapability() {
    // Returns early when w(ew.g_2.a) is null. Only otherwise is eh.f_2.c() called.
    if (w(ew.g_2.a) == null) {
        return
    }
    eh.f_2.c()
}

val pu.c_2.getType: pu.c_2
    get() {
        // su.e0_2 instances are replaced by E0(). Any other descriptor is returned unchanged.
        if (this is su.e0_2) {
            return E0()
        }
        return this
    }
