// Adapter: metadata.ClassHeader is kotlin-reflect's KotlinClassHeader (its constructor takes more
// values than the code has): the header values read from a class's kotlin.Metadata annotation.
package metadata

import kotlin.reflect.jvm.internal.impl.load.kotlin.header.KotlinClassHeader
import kotlin.reflect.jvm.internal.impl.metadata.deserialization.MetadataVersion

class ClassHeader(
    val kind: KotlinClassHeader.Kind?,
    val metadataVersion: MetadataVersion,
    val data: Array<String>?,
    val incompatibleData: Array<String>?,
    val strings: Array<String>?,
    val extraString: String?,
    val extraInt: Int
)
