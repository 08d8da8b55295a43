// Adapter: crypto.KeysetInfos is Tink's package-private Util.getKeysetInfo: the keyset's key ids,
// types, statuses and prefixes without key material.
package crypto

import com.google.crypto.tink.proto.Keyset
import com.google.crypto.tink.proto.KeysetInfo

object KeysetInfos {
    @JvmStatic
    fun create(keyset: Keyset): KeysetInfo {
        val info = KeysetInfo.newBuilder().setPrimaryKeyId(keyset.primaryKeyId)
        for (key in keyset.keyList) {
            info.addKeyInfo(
                KeysetInfo.KeyInfo.newBuilder()
                    .setTypeUrl(key.keyData.typeUrl)
                    .setStatus(key.status)
                    .setOutputPrefixType(key.outputPrefixType)
                    .setKeyId(key.keyId)
                    .build()
            )
        }
        return info.build()
    }
}
