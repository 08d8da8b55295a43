// Adapter: declarations.NamedDeclaration is kotlin-reflect's kotlin.reflect.jvm.internal.impl.descriptors.Named.
package declarations

import kotlin.reflect.jvm.internal.impl.descriptors.Named

typealias NamedDeclaration = Named
