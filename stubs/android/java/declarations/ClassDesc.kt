// Adapter: declarations.ClassDesc is kotlin-reflect's kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor.
package declarations

import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor

typealias ClassDesc = ClassDescriptor
