// Adapter: keysets.EncryptedKeysetMessage is Tink's proto EncryptedKeyset.
package keysets

import com.google.crypto.tink.proto.EncryptedKeyset

typealias EncryptedKeysetMessage = EncryptedKeyset
