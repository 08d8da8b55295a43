// Adapter: typemapping.MappingModes is kotlin-reflect's TypeMappingMode constants.
package typemapping

import kotlin.reflect.jvm.internal.impl.load.kotlin.TypeMappingMode

object MappingModes {
    @JvmField
    val DEFAULT: TypeMappingMode = TypeMappingMode.DEFAULT
}
