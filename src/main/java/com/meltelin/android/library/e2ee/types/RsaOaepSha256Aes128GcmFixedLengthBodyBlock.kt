/*
 * Holds an AES-GCM encrypted body together with the key record needed to decrypt it. The secondary
 * constructor first builds that record from the ciphertext size, ids, the wrapped key and the
 * nonce. It then builds the metadata from the record's encoded length, not the data size.
 * Decryption works in two stages: RSA-OAEP SHA-256 unwraps the AES key, which then decrypts the
 * data with the stored nonce.
 */
package com.meltelin.android.library.e2ee.types

import crypto.aesGcmDecrypt
import crypto.rsaOaepSha256Decrypt
import app.json3.DebugByteArraySerializer
import app.json3.JsonConfig
import kotlinx.serialization.Serializable
import kotlinx.serialization.encodeToString

@Serializable
class RsaOaepSha256Aes128GcmFixedLengthBodyBlock(
  override val metadata: RsaOaepSha256Aes128GcmFixedLengthBodyMetadata,
  override val bodyEncryptionKey: RsaOaepSha256Aes128GcmFixedLengthBodyEncryptionKey,
  @Serializable(DebugByteArraySerializer::class)
  override val data: ByteArray,
) : E2EEBodyBlock {

  constructor(
    data: ByteArray,
    bodyId: ByteArray,
    wrappingKeyId: ByteArray,
    rsaWrappedBytes: ByteArray,
    aesGcmNonce: ByteArray,
    bodyEncryptionKey: RsaOaepSha256Aes128GcmFixedLengthBodyEncryptionKey =
      RsaOaepSha256Aes128GcmFixedLengthBodyEncryptionKey(
        data.size,
        bodyId,
        wrappingKeyId,
        rsaWrappedBytes,
        aesGcmNonce,
      ),
    metadata: RsaOaepSha256Aes128GcmFixedLengthBodyMetadata =
      RsaOaepSha256Aes128GcmFixedLengthBodyMetadata(bodyEncryptionKey.encodedLength),
  ) : this(metadata, bodyEncryptionKey, data)

  override fun decrypt(key: ByteArray): ByteArray {
    // The caller's key only unwraps rsaWrappedBytes, and the result becomes the AES key for the
    // next line.
    val bodyKey = rsaOaepSha256Decrypt(bodyEncryptionKey.rsaWrappedBytes, key)
    return aesGcmDecrypt(data, bodyKey, bodyEncryptionKey.aesGcmNonce)
  }

  override fun toString(): String = JsonConfig.json.encodeToString(this)
}
