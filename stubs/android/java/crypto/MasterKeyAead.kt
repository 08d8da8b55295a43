// Adapter: crypto.MasterKeyAead is Tink's Aead (the master key that encrypts a stored keyset).
package crypto

import com.google.crypto.tink.Aead

typealias MasterKeyAead = Aead
