// Adapter: names.QualifiedName is kotlin-reflect's kotlin.reflect.jvm.internal.impl.name.FqName.
package names

typealias QualifiedName = kotlin.reflect.jvm.internal.impl.name.FqName
