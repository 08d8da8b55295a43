// Adapter: descriptors.Visibilities is kotlin-reflect's kotlin.reflect.jvm.internal.impl.descriptors.DescriptorVisibilities.
package descriptors

import kotlin.reflect.jvm.internal.impl.descriptors.DescriptorVisibilities

typealias Visibilities = DescriptorVisibilities
