// Adapter: declarations.PropertyAccessorDesc is kotlin-reflect's kotlin.reflect.jvm.internal.impl.descriptors.PropertyAccessorDescriptor.
package declarations

import kotlin.reflect.jvm.internal.impl.descriptors.PropertyAccessorDescriptor

typealias PropertyAccessorDesc = PropertyAccessorDescriptor
