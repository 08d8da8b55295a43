/*
 * Describes how a body is keyed through the body id, the wrapping key id and the IV; encode joins
 * them into one byte array in that order.
 */
package com.meltelin.android.library.e2ee.types

import encoding.pushBytes
import app.json3.DebugByteArraySerializer
import app.json3.JsonConfig
import kotlinx.serialization.Serializable
import kotlinx.serialization.encodeToString

@Serializable
internal class Aes128CbcNullBodyEncryptionKey(
  @Serializable(with = DebugByteArraySerializer::class)
  override val bodyId: ByteArray,
  @Serializable(with = DebugByteArraySerializer::class)
  override val wrappingKeyId: ByteArray,
  @Serializable(with = DebugByteArraySerializer::class)
  val iv: ByteArray,
) : E2EEBodyEncryptionKey {
  override fun encode(): ByteArray {
    val encodedBodyId = bodyId.pushBytes()
    val encodedWrappingKeyId = wrappingKeyId.pushBytes()

    return encodedBodyId
      .plus(encodedWrappingKeyId)
      .plus(iv)
  }

  /**
   * Adds 2 to the raw sizes of the three fields, and the block's metadata length is taken from it.
   * For example, 16-byte ids and a 16-byte IV give 50.
   */
  override val encodedLength: Int
    get() = bodyId.size + 2 + wrappingKeyId.size + iv.size

  override fun toString(): String {
    return JsonConfig.json.encodeToString(this)
  }
}
