// Adapter: descriptors.CallableDesc is kotlin-reflect's kotlin.reflect.jvm.internal.impl.descriptors.CallableDescriptor.
package descriptors

import kotlin.reflect.jvm.internal.impl.descriptors.CallableDescriptor

typealias CallableDesc = CallableDescriptor
