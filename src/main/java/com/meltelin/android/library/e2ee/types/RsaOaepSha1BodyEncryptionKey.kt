/*
 * Pairs a body id with its wrapping key id and turns both into bytes.
 */
package com.meltelin.android.library.e2ee.types

import app.json3.DebugByteArraySerializer
import app.json3.JsonConfig
import app.flow.ByteArrays
import encoding.pushBytes
import kotlinx.serialization.Serializable

@Serializable
class RsaOaepSha1BodyEncryptionKey(
  @Serializable(with = DebugByteArraySerializer::class)
  override val bodyId: ByteArray,

  @Serializable(with = DebugByteArraySerializer::class)
  override val wrappingKeyId: ByteArray
) : E2EEBodyEncryptionKey {

  /**
   * Each id goes through pushBytes, body id first.
   */
  override fun encode() = ByteArrays.concat(bodyId.pushBytes(), wrappingKeyId.pushBytes())

  /**
   * Adds two bytes to the id sizes: ids of 16 and 32 bytes give 50.
   */
  override val encodedLength: Int
    get() = (2 + bodyId.size + wrappingKeyId.size)

  override fun toString(): String =
    JsonConfig.json.encodeToString(serializer(), this)
}
