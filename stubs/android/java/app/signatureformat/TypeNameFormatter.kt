// Stand-in for kotlin-reflect's internal parameter-type formatter of JVM signatures: a class name
// (longer than one character) is wrapped as "L<name>;", a primitive descriptor stays as it is.
package app.signatureformat

object TypeNameFormatter : (String) -> CharSequence {
    override fun invoke(type: String): CharSequence = if (type.length > 1) "L$type;" else type
}
