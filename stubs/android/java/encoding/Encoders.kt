// Adapter: encoding.Encoders merges two library helpers: Tink's Hex.encode and kotlin-reflect's
// mapping of a type to its JVM descriptor (MethodSignatureMappingKt.mapToJvmType, which always uses
// the JVM type factory and the default mapping mode).
package encoding

import com.google.crypto.tink.subtle.Hex
import kotlin.reflect.jvm.internal.impl.load.kotlin.TypeMappingMode
import kotlin.reflect.jvm.internal.impl.load.kotlin.MethodSignatureMappingKt
import kotlin.reflect.jvm.internal.impl.types.KotlinType

object Encoders {
    @JvmStatic
    fun hexEncode(bytes: ByteArray): String = Hex.encode(bytes)

    @JvmStatic
    fun mapType(type: KotlinType?, factory: Any, mode: TypeMappingMode): String =
        MethodSignatureMappingKt.mapToJvmType(type!!).toString()
}
