// Adapter: builtins.BuiltInFqNames is kotlin-reflect's StandardNames.FqNames.
package builtins

import kotlin.reflect.jvm.internal.impl.builtins.StandardNames

typealias BuiltInFqNames = StandardNames.FqNames
