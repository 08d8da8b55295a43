// Adapter: names.FqNameRef is kotlin-reflect's kotlin.reflect.jvm.internal.impl.name.FqName.
package names

import kotlin.reflect.jvm.internal.impl.name.FqName

typealias FqNameRef = FqName
