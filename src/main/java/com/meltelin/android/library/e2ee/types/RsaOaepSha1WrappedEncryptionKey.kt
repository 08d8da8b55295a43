/*
 * Joins a key id, its wrapping key id and the key bytes into one byte record.
 */
package com.meltelin.android.library.e2ee.types

import app.json3.DebugByteArraySerializer
import app.json3.JsonConfig
import app.flow.ByteArrays
import encoding.pushBytes
import kotlinx.serialization.Serializable

@Serializable
class RsaOaepSha1WrappedEncryptionKey(
  @Serializable(with = DebugByteArraySerializer::class)
  override val keyId: ByteArray,

  @Serializable(with = DebugByteArraySerializer::class)
  override val wrappingKeyId: ByteArray,

  @Serializable(with = DebugByteArraySerializer::class)
  override val keyBytes: ByteArray
) : E2EEWrappedEncryptionKey {

  /**
   * Both ids go through pushBytes, but keyBytes are appended as they are.
   */
  override fun encode(): ByteArray =
    ByteArrays.concat(ByteArrays.concat(keyId.pushBytes(), wrappingKeyId.pushBytes()), keyBytes)

  /**
   * Counts two bytes plus all three sizes: 16, 16 and 256 give 290.
   */
  override val encodedLength: Int
    get() = (2 + keyId.size + wrappingKeyId.size + keyBytes.size)

  override fun toString(): String =
    JsonConfig.json.encodeToString(serializer(), this)
}
