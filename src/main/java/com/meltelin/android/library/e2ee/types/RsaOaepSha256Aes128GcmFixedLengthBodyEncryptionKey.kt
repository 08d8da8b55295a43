/*
 * Describes how a body's AES key was wrapped and serializes that description to bytes. The body
 * block uses encodedLength as its metadata length, so encode and encodedLength must change
 * together.
 */
package com.meltelin.android.library.e2ee.types

import encoding.encodeInt
import encoding.encodeShort
import encoding.pushBytes
import app.json3.DebugByteArraySerializer
import app.json3.JsonConfig
import kotlinx.serialization.Serializable
import kotlinx.serialization.encodeToString

@Serializable
class RsaOaepSha256Aes128GcmFixedLengthBodyEncryptionKey(
  val encryptedBodyLength: Int,
  @Serializable(DebugByteArraySerializer::class)
  override val bodyId: ByteArray,
  @Serializable(DebugByteArraySerializer::class)
  override val wrappingKeyId: ByteArray,
  @Serializable(DebugByteArraySerializer::class)
  val rsaWrappedBytes: ByteArray,
  @Serializable(DebugByteArraySerializer::class)
  val aesGcmNonce: ByteArray,
) : E2EEBodyEncryptionKey {

  /**
   * Writes in this order: body length, the pushed body id and wrapping-key id, a short length
   * before the RSA-wrapped bytes, then the nonce with no prefix. With a 16-byte bodyId, 8-byte
   * wrappingKeyId, 256 wrapped bytes and a 12-byte nonce, encodedLength gives 16+6+8+2+256+12 =
   * 300.
   */
  override fun encode(): ByteArray {
    return encodeInt(encryptedBodyLength)
      .plus(bodyId.pushBytes())
      .plus(wrappingKeyId.pushBytes())
      .plus(encodeShort(rsaWrappedBytes.size))
      .plus(rsaWrappedBytes)
      .plus(aesGcmNonce)
  }

  // Size of the bytes produced by encode().
  override val encodedLength: Int
    get() = bodyId.size + 6 + wrappingKeyId.size + 2 + rsaWrappedBytes.size + aesGcmNonce.size

  override fun toString(): String = JsonConfig.json.encodeToString(this)
}
