// Adapter: annotations.MetadataNames holds kotlin-reflect's JvmAnnotationNames for kotlin.Metadata and
// kotlin.jvm.internal.SerializedIr.
package annotations

import kotlin.reflect.jvm.internal.impl.load.java.JvmAnnotationNames
import kotlin.reflect.jvm.internal.impl.name.FqName

object MetadataNames {
    @JvmField
    val metadata: FqName = JvmAnnotationNames.METADATA_FQ_NAME

    @JvmField
    val serializedIr: FqName = JvmAnnotationNames.SERIALIZED_IR_FQ_NAME
}
