// Adapter: types.TypeChecks hands on to kotlin-reflect's TypeUtils.
package types

import kotlin.reflect.jvm.internal.impl.types.KotlinType
import kotlin.reflect.jvm.internal.impl.types.TypeUtils

object TypeChecks {
    @JvmStatic
    fun isNullable(type: KotlinType?): Boolean = TypeUtils.isNullableType(type!!)
}
