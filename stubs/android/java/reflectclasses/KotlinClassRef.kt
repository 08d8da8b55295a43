// Adapter: reflectclasses.KotlinClassRef is kotlin-reflect's ReflectKotlinClass (its constructor is
// private to the library): a Kotlin class and the header read from its metadata.
package reflectclasses

import metadata.ClassHeader

class KotlinClassRef(val klass: Class<*>, val classHeader: ClassHeader)
