/*
 * Pairs a wrapped content key with metadata giving its length, and recovers the plain key from it.
 * decrypt() first removes the RSA layer with the caller's key, then opens the AES-GCM layer, and
 * the secondary constructor builds both parts from raw fields.
 */
package com.meltelin.android.library.e2ee.types

import crypto.aesGcmDecrypt
import crypto.rsaOaepSha256Decrypt
import app.json3.JsonConfig
import kotlinx.serialization.Serializable
import kotlinx.serialization.encodeToString

@Serializable internal class RsaOaepSha256Aes128GcmWrappedHeaderBlock(
  override val metadata: RsaOaepSha256Aes128GcmWrappedHeaderMetadata,
  //                      Wrapped Encryption Key
  override val wrappedEncryptionKey: RsaOaepSha256Aes128GcmWrappedEncryptionKey,
) : E2EEHeaderBlock {
  /**
   * The caller's key goes only to the RSA step, and nothing here catches errors from either call.
   */
  override fun decrypt(key: ByteArray): ByteArray {
    // The RSA-unwrapped bytes serve as the AES-GCM key for the wrapped key bytes
    val unwrappedKey = rsaOaepSha256Decrypt(wrappedEncryptionKey.rsaWrappedBytes, key)
    return aesGcmDecrypt(
      wrappedEncryptionKey.keyBytes,
      unwrappedKey,
      wrappedEncryptionKey.aesGcmNonce,
    )
  }

  /**
   * Defaults are evaluated in order, so the metadata default can read wrappedEncryptionKey. If a
   * caller passes wrappedEncryptionKey, the five raw fields are ignored, and the length then comes
   * from that key's encodedLength.
   */
  constructor(
    keyBytes: ByteArray,
    keyId: ByteArray,
    wrappingKeyId: ByteArray,
    rsaWrappedBytes: ByteArray,
    aesGcmNonce: ByteArray,
    wrappedEncryptionKey: RsaOaepSha256Aes128GcmWrappedEncryptionKey =
      RsaOaepSha256Aes128GcmWrappedEncryptionKey(
        keyId = keyId,
        wrappingKeyId = wrappingKeyId,
        rsaWrappedBytes = rsaWrappedBytes,
        aesGcmNonce = aesGcmNonce,
        keyBytes = keyBytes,
      ),
    metadata: RsaOaepSha256Aes128GcmWrappedHeaderMetadata =
      RsaOaepSha256Aes128GcmWrappedHeaderMetadata(
        wrappedEncryptionKey.encodedLength,
      ),
  ) : this(metadata, wrappedEncryptionKey)

  override fun toString(): String =
    JsonConfig.json.encodeToString(this)

  companion object
}
