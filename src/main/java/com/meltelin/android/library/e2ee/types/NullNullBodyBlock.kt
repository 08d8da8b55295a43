/*
 * An unencrypted body block that holds its bytes next to a key record and metadata. decrypt
 * ignores the key it is given and returns the stored data unchanged.
 */
package com.meltelin.android.library.e2ee.types

import app.json3.DebugByteArraySerializer
import app.json3.JsonConfig
import kotlinx.serialization.Serializable

@Serializable
class NullNullBodyBlock(
    override val metadata: NullNullBodyMetadata,
    override val bodyEncryptionKey: NullNullBodyEncryptionKey,
    @Serializable(with = DebugByteArraySerializer::class)
    override val data: ByteArray
) : E2EEBodyBlock {
    /**
     * Default arguments are evaluated left to right, so the metadata default can read the key
     * default. Its length is the key's encodedLength, not data.size.
     */
    constructor(
        data: ByteArray,
        bodyId: ByteArray,
        wrappingKeyId: ByteArray,
        bodyEncryptionKey: NullNullBodyEncryptionKey = NullNullBodyEncryptionKey(
            bodyId, wrappingKeyId
        ),
        metadata: NullNullBodyMetadata = NullNullBodyMetadata(
            bodyEncryptionKey.encodedLength
        )
    ) : this(
        metadata = metadata, bodyEncryptionKey = bodyEncryptionKey, data = data
    )

    override fun decrypt(key: ByteArray): ByteArray = data

    override fun toString(): String =
        JsonConfig.json.encodeToString(NullNullBodyBlock.serializer(), this)
}
