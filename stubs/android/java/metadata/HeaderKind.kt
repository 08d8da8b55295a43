// Adapter: metadata.HeaderKind is kotlin-reflect's KotlinClassHeader.Kind.
package metadata

import kotlin.reflect.jvm.internal.impl.load.kotlin.header.KotlinClassHeader

typealias HeaderKind = KotlinClassHeader.Kind
