package com.meltelin.android.library.e2ee.types

import arrays.concat
import bytes.toLengthPrefixed
import json.BytesSerializer
import app.json3.JsonConfig
import kotlinx.serialization.Serializable
import kotlinx.serialization.encodeToString

@Serializable
internal class Aes128CbcNullBodyEncryptionKey(
  @Serializable(with = BytesSerializer::class)
  override val bodyId: ByteArray,
  @Serializable(with = BytesSerializer::class)
  override val wrappingKeyId: ByteArray,
  @Serializable(with = BytesSerializer::class)
  val iv: ByteArray,
) : E2EEBodyEncryptionKey {
  /**
   * The two ids are length-prefixed. The iv has no prefix, so it must stay last and takes the
   * remaining bytes.
   */
  override fun encode(): ByteArray {
    val encodedBodyId = bodyId.toLengthPrefixed()
    val encodedWrappingKeyId = wrappingKeyId.toLengthPrefixed()

    return encodedBodyId
      .concat(encodedWrappingKeyId)
      .concat(iv)
  }

  override val encodedLength: Int
    get() = bodyId.size + 2 + wrappingKeyId.size + iv.size

  override fun toString(): String {
    return JsonConfig.json.encodeToString(this)
  }
}
