/*
 * Holds a ciphertext body with a key record that names the body and its wrapping key, plus
 * metadata. The secondary constructor builds the record from the two ids and sizes the metadata
 * from it. decrypt hands the stored data and the caller's key to rsaOaepSha1Decrypt.
 */
package com.meltelin.android.library.e2ee.types

import app.json3.DebugByteArraySerializer
import app.json3.JsonConfig
import kotlinx.serialization.Serializable
import crypto.rsaOaepSha1Decrypt

@Serializable
class RsaOaepSha1BodyBlock(
  override val metadata: RsaOaepSha1BodyMetadata,

  override val bodyEncryptionKey: RsaOaepSha1BodyEncryptionKey,

  @Serializable(with = DebugByteArraySerializer::class)
  override val data: ByteArray
) : E2EEBodyBlock {

  /**
   * The metadata length comes from the key record, not from data: ids of 16 and 32 bytes give 50.
   */
  constructor(
    data: ByteArray,
    bodyId: ByteArray,
    wrappingKeyId: ByteArray,
    bodyEncryptionKey: RsaOaepSha1BodyEncryptionKey = RsaOaepSha1BodyEncryptionKey(
        bodyId = bodyId,
        wrappingKeyId = wrappingKeyId),
    metadata: RsaOaepSha1BodyMetadata = RsaOaepSha1BodyMetadata(
        length = bodyEncryptionKey.encodedLength)
  ) : this(metadata = metadata, bodyEncryptionKey = bodyEncryptionKey, data = data)

  override fun decrypt(key: ByteArray) = rsaOaepSha1Decrypt(data, key)

  override fun toString(): String =
    JsonConfig.json.encodeToString(serializer(), this)
}
