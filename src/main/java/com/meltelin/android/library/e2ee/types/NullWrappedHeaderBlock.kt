/*
 * Stores an encryption key unwrapped, with metadata that records the size of the key's encoded
 * form.
 */
package com.meltelin.android.library.e2ee.types

import app.json3.JsonConfig
import kotlinx.serialization.Serializable

@Serializable
class NullWrappedHeaderBlock(
  override val metadata: NullWrappedHeaderMetadata,

  override val wrappedEncryptionKey: NullWrappedEncryptionKey
) : E2EEHeaderBlock {

  /**
   * Parameter defaults run in order, so the metadata default reads the key built just before it;
   * passing either one explicitly skips that link.
   */
  constructor(
    keyBytes: ByteArray,
    keyId: ByteArray,
    wrappingKeyId: ByteArray,
    wrappedEncryptionKey: NullWrappedEncryptionKey =
      NullWrappedEncryptionKey(keyId = keyId, wrappingKeyId = wrappingKeyId, keyBytes = keyBytes),
    metadata: NullWrappedHeaderMetadata = NullWrappedHeaderMetadata(wrappedEncryptionKey.encode().size)
  ) : this(metadata = metadata, wrappedEncryptionKey = wrappedEncryptionKey)

  // The key is not wrapped, so its bytes are returned without using the given key.
  override fun decrypt(key: ByteArray): ByteArray {
    return wrappedEncryptionKey.keyBytes
  }

  /**
   * Serializes the whole block, metadata and key, with the shared JSON configuration.
   */
  override fun toString(): String =
    JsonConfig.json.encodeToString(serializer(), this)
}
