/*
 * Holds an RSA-OAEP (SHA-1) wrapped encryption key with header metadata. The secondary constructor
 * builds the key from raw bytes and ids, then sets the metadata length to that key's encoded
 * length. decrypt unwraps the stored key bytes with the supplied key.
 */
package com.meltelin.android.library.e2ee.types

import crypto.rsaOaepSha1Decrypt
import app.json3.JsonConfig
import kotlinx.serialization.Serializable
import kotlinx.serialization.encodeToString

@Serializable
class RsaOaepSha1WrappedHeaderBlock(
  override val metadata: RsaOaepSha1WrappedHeaderMetadata,
  override val wrappedEncryptionKey: RsaOaepSha1WrappedEncryptionKey,
) : E2EEHeaderBlock {

  /**
   * Default arguments run in order, so metadata can read the encodedLength of the key built just
   * before it.
   */
  constructor(
    keyBytes: ByteArray,
    keyId: ByteArray,
    wrappingKeyId: ByteArray,
    wrappedEncryptionKey: RsaOaepSha1WrappedEncryptionKey =
      RsaOaepSha1WrappedEncryptionKey(keyId, wrappingKeyId, keyBytes),
    metadata: RsaOaepSha1WrappedHeaderMetadata =
      RsaOaepSha1WrappedHeaderMetadata(wrappedEncryptionKey.encodedLength),
  ) : this(metadata, wrappedEncryptionKey)

  override fun decrypt(key: ByteArray): ByteArray =
    rsaOaepSha1Decrypt(wrappedEncryptionKey.keyBytes, key)

  override fun toString(): String = JsonConfig.json.encodeToString(this)
}
