// Adapter for a renamed library class: kotlin-reflect's NullabilityAnnotationStates under its R8 name (e = get), handing on to kotlin-reflect's.
package yu

import kotlin.reflect.jvm.internal.impl.load.java.NullabilityAnnotationStates
import kotlin.reflect.jvm.internal.impl.name.FqName

interface a0_2 : NullabilityAnnotationStates<Any?> {
    fun e(obj: Any): Any?

    override fun get(fqName: FqName): Any? = e(fqName)
}
