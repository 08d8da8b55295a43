// Adapter: descriptors.FunctionDesc is kotlin-reflect's kotlin.reflect.jvm.internal.impl.descriptors.FunctionDescriptor.
package descriptors

import kotlin.reflect.jvm.internal.impl.descriptors.FunctionDescriptor

typealias FunctionDesc = FunctionDescriptor
