/*
 * Holds the body id and wrapping key id of an unencrypted body and turns them into bytes.
 * encodedLength gives the size that a NullNullBodyBlock built with defaults records as its
 * metadata length.
 */
package com.meltelin.android.library.e2ee.types

import encoding.pushBytes
import app.json3.DebugByteArraySerializer
import app.json3.JsonConfig
import kotlinx.serialization.Serializable

@Serializable
class NullNullBodyEncryptionKey(
    @Serializable(with = DebugByteArraySerializer::class)
    override val bodyId: ByteArray,
    @Serializable(with = DebugByteArraySerializer::class)
    override val wrappingKeyId: ByteArray
) : E2EEBodyEncryptionKey {
    override fun encode(): ByteArray {
        val encBodyId = bodyId.pushBytes()
        val encWrappingKeyId = wrappingKeyId.pushBytes()
        return encBodyId + encWrappingKeyId
    }

    /**
     * Adds two to the two array sizes. For example, a 16-byte bodyId and a 32-byte wrappingKeyId
     * give 50.
     */
    override val encodedLength: Int
        get() = 2 + bodyId.size + wrappingKeyId.size

    override fun toString() =
        JsonConfig.json.encodeToString(NullNullBodyEncryptionKey.serializer(), this)

}
