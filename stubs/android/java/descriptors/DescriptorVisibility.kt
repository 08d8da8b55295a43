// Adapter: descriptors.DescriptorVisibility is kotlin-reflect's kotlin.reflect.jvm.internal.impl.descriptors.DescriptorVisibility.
package descriptors

import kotlin.reflect.jvm.internal.impl.descriptors.DescriptorVisibility

typealias DescriptorVisibility = DescriptorVisibility
