// Adapter: keysets.KeysetMessage is Tink's proto Keyset.
package keysets

import com.google.crypto.tink.proto.Keyset

typealias KeysetMessage = Keyset
