/*
 * Pairs AES-CBC ciphertext with the key descriptor that supplies its IV and with metadata
 * recording a length. decrypt turns the stored ciphertext back into plaintext when given the raw
 * key, and toString renders the whole block as JSON.
 */
package com.meltelin.android.library.e2ee.types

import app.json3.DebugByteArraySerializer
import app.json3.JsonConfig
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec
import kotlinx.serialization.Serializable
import kotlinx.serialization.encodeToString

@Serializable
internal class Aes128CbcNullBodyBlock(
  override val metadata: Aes128CbcNullBodyMetadata,
  override val bodyEncryptionKey: Aes128CbcNullBodyEncryptionKey,
  @Serializable(with = DebugByteArraySerializer::class)
  override val data: ByteArray,
) : E2EEBodyBlock {
  /**
   * Defaults are evaluated in order: the encryption key is built from the ids and IV first, then
   * the metadata length comes from that key's encodedLength.
   */
  constructor(
    data: ByteArray,
    bodyId: ByteArray,
    wrappingKeyId: ByteArray,
    iv: ByteArray,
    bodyEncryptionKey: Aes128CbcNullBodyEncryptionKey = Aes128CbcNullBodyEncryptionKey(
      bodyId = bodyId,
      wrappingKeyId = wrappingKeyId,
      iv = iv,
    ),
    metadata: Aes128CbcNullBodyMetadata = Aes128CbcNullBodyMetadata(
      length = bodyEncryptionKey.encodedLength,
    ),
  ) : this(
    metadata = metadata,
    bodyEncryptionKey = bodyEncryptionKey,
    data = data,
  )

  /**
   * The key's byte length selects AES-128, 192 or 256, and an invalid length makes init throw. A
   * wrong key or damaged data usually fails at padding removal in doFinal.
   */
  override fun decrypt(key: ByteArray): ByteArray {
    val iv = bodyEncryptionKey.iv
    val cipher = Cipher.getInstance("AES/CBC/PKCS5Padding")
    cipher.init(Cipher.DECRYPT_MODE, SecretKeySpec(key, "AES"), IvParameterSpec(iv))
    return cipher.doFinal(data)
  }

  override fun toString(): String {
    return JsonConfig.json.encodeToString(this)
  }
}
