// Adapter: descriptors.ConstructorDesc is kotlin-reflect's kotlin.reflect.jvm.internal.impl.descriptors.ConstructorDescriptor.
package descriptors

import kotlin.reflect.jvm.internal.impl.descriptors.ConstructorDescriptor

typealias ConstructorDesc = ConstructorDescriptor
