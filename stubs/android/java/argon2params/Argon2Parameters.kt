// Adapter: the renamed BouncyCastle Argon2Parameters that the E2EE header blocks name; hands on to org.bouncycastle.
package argon2params

import org.bouncycastle.crypto.params.Argon2Parameters as BcArgon2Parameters

class Argon2Parameters(salt: ByteArray) {
    val params: BcArgon2Parameters = BcArgon2Parameters.Builder(BcArgon2Parameters.ARGON2_id).withSalt(salt).build()
}
