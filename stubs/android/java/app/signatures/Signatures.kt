// Stand-in for kotlin-reflect's internal signature-enhancement builders (their classes are nested
// in the library's builder and can't take the holder that builds them here).
package app.signatures

/** Nullability and mutability qualifiers of one type of a signature. */
class TypeQualifiers(@JvmField val nullable: Boolean? = null, @JvmField val mutable: Boolean? = null)

/** The qualifiers of a function's return type and of each of its parameters. */
class EnhancementInfo(@JvmField val returnQualifiers: TypeQualifiers, @JvmField val parameterQualifiers: List<TypeQualifiers>)

/** Collects the enhanced signatures, keyed by their JVM signature. */
class SignatureBuilder {
    @JvmField val signatures: MutableMap<String, EnhancementInfo> = LinkedHashMap()
}

/** One function of a class: its parameters and return type, each a type name with its qualifiers. */
class FunctionBuilder(@JvmField val owner: Any?, @JvmField val name: String) {
    @JvmField val parameters: MutableList<Pair<Any?, Any?>> = ArrayList()
    @JvmField var returnType: Pair<Any?, Any?> = Pair("V", TypeQualifiers())
}
