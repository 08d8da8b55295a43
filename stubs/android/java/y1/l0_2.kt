// Stand-in for a renamed library lambda class under its R8 name; kind 4 (the one built here) is kotlin-reflect's
// NullabilityAnnotationStatesImpl cache function: the state of a name's most specific package, handed on to kotlin-reflect.
package y1

import app.sync4.AnnotationStateResolver
import kotlin.reflect.jvm.internal.impl.name.FqName
import kotlin.reflect.jvm.internal.impl.name.FqNamesUtilKt

class l0_2(@Suppress("UNUSED_PARAMETER") kind: Int, private val owner: AnnotationStateResolver) : (Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(fqName: Any?): Any? =
        FqNamesUtilKt.findValueForMostSpecificFqname(fqName as FqName, owner.map as Map<FqName, Any?>)
}
