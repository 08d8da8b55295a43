/*
 * Holds a content key wrapped in two layers, with its own id and its wrapping key's id, and turns
 * it into header bytes. encode() writes both ids through pushBytes, then the RSA part behind a
 * short length, then the nonce and key bytes with no length of their own, so a reader must know
 * their sizes.
 */
package com.meltelin.android.library.e2ee.types

import encoding.encodeShort
import encoding.pushBytes
import app.json3.DebugByteArraySerializer
import app.json3.JsonConfig
import kotlinx.serialization.Serializable
import kotlinx.serialization.encodeToString

@Serializable
internal class RsaOaepSha256Aes128GcmWrappedEncryptionKey(
  @Serializable(DebugByteArraySerializer::class) override val keyId: ByteArray,
  @Serializable(DebugByteArraySerializer::class) override val wrappingKeyId: ByteArray,
  @Serializable(DebugByteArraySerializer::class) val rsaWrappedBytes: ByteArray,
  @Serializable(DebugByteArraySerializer::class) val aesGcmNonce: ByteArray,
  @Serializable(DebugByteArraySerializer::class) override val keyBytes: ByteArray,
) : E2EEWrappedEncryptionKey {
  override fun encode(): ByteArray =
    keyId.pushBytes()
      .plus(wrappingKeyId.pushBytes())
      .plus(encodeShort(rsaWrappedBytes.size))
      .plus(rsaWrappedBytes)
      .plus(aesGcmNonce)
      .plus(keyBytes)

  /**
   * Summed from the field sizes, with two extra bytes after each id; the header block's secondary
   * constructor uses this as its metadata length.
   */
  override val encodedLength: Int
    get() = keyId.size + 2 + wrappingKeyId.size + 2 + rsaWrappedBytes.size +
      aesGcmNonce.size + keyBytes.size

  override fun toString(): String = JsonConfig.json.encodeToString(this)

  companion object
}
