// Adapter: the renamed BouncyCastle Argon2BytesGenerator that the E2EE header blocks name; hands on to org.bouncycastle.
package argon2gen

import argon2params.Argon2Parameters
import org.bouncycastle.crypto.generators.Argon2BytesGenerator as BcArgon2BytesGenerator

class Argon2BytesGenerator {
    private val generator = BcArgon2BytesGenerator()

    fun init(parameters: Argon2Parameters) = generator.init(parameters.params)

    fun generateBytes(password: ByteArray, out: ByteArray): Int = generator.generateBytes(password, out)
}
