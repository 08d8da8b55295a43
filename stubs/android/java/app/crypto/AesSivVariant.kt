// Stand-in for Tink's AesSivParameters.Variant: how the ciphertext is prefixed (TINK, CRUNCHY or
// none).
package app.crypto

class AesSivVariant(private val name: String) {
    override fun toString(): String = name
}
