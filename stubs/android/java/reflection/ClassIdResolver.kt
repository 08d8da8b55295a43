// Adapter: reflection.ClassIdResolver hands on to kotlin-reflect's ReflectClassUtilKt.getClassId.
package reflection

import kotlin.reflect.jvm.internal.impl.descriptors.runtime.structure.ReflectClassUtilKt
import kotlin.reflect.jvm.internal.impl.name.ClassId

object ClassIdResolver {
    @JvmStatic
    fun classId(jClass: Class<*>): ClassId = ReflectClassUtilKt.getClassId(jClass)
}
