// Adapter: declarations.SimpleFunctionDesc is kotlin-reflect's kotlin.reflect.jvm.internal.impl.descriptors.SimpleFunctionDescriptor.
package declarations

import kotlin.reflect.jvm.internal.impl.descriptors.SimpleFunctionDescriptor

typealias SimpleFunctionDesc = SimpleFunctionDescriptor
