// Adapter: resolve.DescriptorChecks hands on to kotlin-reflect's DescriptorUtils.
package resolve

import kotlin.reflect.jvm.internal.impl.descriptors.DeclarationDescriptor
import kotlin.reflect.jvm.internal.impl.resolve.DescriptorUtils

object DescriptorChecks {
    @JvmStatic
    fun isLocal(descriptor: DeclarationDescriptor): Boolean = DescriptorUtils.isLocal(descriptor)
}
