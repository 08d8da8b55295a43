// Adapter: metadata.HeaderReader is kotlin-reflect's ReadKotlinClassHeaderAnnotationVisitor (its state
// is private to the library): the values that the metadata visitors collect from a class's annotations.
package metadata

import kotlin.reflect.jvm.internal.impl.load.kotlin.header.KotlinClassHeader
import kotlin.reflect.jvm.internal.impl.name.ClassId
import kotlin.reflect.jvm.internal.impl.name.FqName

class HeaderReader {
    @JvmField var headerKind: KotlinClassHeader.Kind? = null
    @JvmField var metadataVersion: IntArray? = null
    @JvmField var extraString: String? = null
    @JvmField var extraInt: Int = 0
    @JvmField var data: Array<String>? = null
    @JvmField var incompatibleData: Array<String>? = null
    @JvmField var strings: Array<String>? = null
    @JvmField var serializedIr: Array<String>? = null

    companion object {
        /** kotlin-reflect's switch for skipping the pre-1.0 header annotations. */
        @JvmField
        val ignoreOldMetadata: Boolean = System.getProperty("kotlin.ignore.old.metadata") == "true"

        /** The pre-1.0 header annotations and the kind each one gives. */
        @JvmField
        val headerKinds: Map<ClassId, KotlinClassHeader.Kind> = mapOf(
            ClassId.topLevel(FqName("kotlin.jvm.internal.KotlinClass")) to KotlinClassHeader.Kind.CLASS,
            ClassId.topLevel(FqName("kotlin.jvm.internal.KotlinFileFacade")) to KotlinClassHeader.Kind.FILE_FACADE,
            ClassId.topLevel(FqName("kotlin.jvm.internal.KotlinMultifileClass")) to KotlinClassHeader.Kind.MULTIFILE_CLASS,
            ClassId.topLevel(FqName("kotlin.jvm.internal.KotlinMultifileClassPart")) to KotlinClassHeader.Kind.MULTIFILE_CLASS_PART,
            ClassId.topLevel(FqName("kotlin.jvm.internal.KotlinSyntheticClass")) to KotlinClassHeader.Kind.SYNTHETIC_CLASS
        )
    }
}
