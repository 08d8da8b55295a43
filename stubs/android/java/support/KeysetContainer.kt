// Adapter: support.KeysetContainer is Tink's KeysetHandle; fromKeyset and keyset hand on to
// CleartextKeysetHandle (the handle's own accessors are package-private).
package support

import com.google.crypto.tink.CleartextKeysetHandle
import com.google.crypto.tink.KeysetHandle
import com.google.crypto.tink.proto.Keyset

class KeysetContainer(val handle: KeysetHandle) {
    val keyset: Keyset
        get() = CleartextKeysetHandle.getKeyset(handle)

    companion object {
        @JvmStatic
        fun fromKeyset(keyset: Keyset): KeysetContainer = KeysetContainer(CleartextKeysetHandle.fromKeyset(keyset))
    }
}
