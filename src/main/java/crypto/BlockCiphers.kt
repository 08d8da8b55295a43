package crypto

import java.security.KeyFactory
import java.security.spec.PKCS8EncodedKeySpec
import javax.crypto.Cipher
import javax.crypto.spec.GCMParameterSpec
import javax.crypto.spec.SecretKeySpec

/**
 * Opens AES-GCM ciphertext (the tag at its end) under [key] and [nonce]; the key's size picks
 * AES-128 or AES-256. A wrong key or altered bytes fail authentication and throw.
 */
fun aesGcmDecrypt(data: ByteArray, key: ByteArray, nonce: ByteArray): ByteArray {
    val cipher = Cipher.getInstance("AES/GCM/NoPadding")
    cipher.init(Cipher.DECRYPT_MODE, SecretKeySpec(key, "AES"), GCMParameterSpec(128, nonce))
    return cipher.doFinal(data)
}

/** Unwraps [data] with RSA-OAEP (SHA-1) under the PKCS#8 private key [key]. */
fun rsaOaepSha1Decrypt(data: ByteArray, key: ByteArray): ByteArray =
    rsaDecrypt("RSA/ECB/OAEPWithSHA-1AndMGF1Padding", data, key)

/** Unwraps [data] with RSA-OAEP (SHA-256) under the PKCS#8 private key [key]. */
fun rsaOaepSha256Decrypt(data: ByteArray, key: ByteArray): ByteArray =
    rsaDecrypt("RSA/ECB/OAEPWithSHA-256AndMGF1Padding", data, key)

private fun rsaDecrypt(transformation: String, data: ByteArray, key: ByteArray): ByteArray {
    val privateKey = KeyFactory.getInstance("RSA").generatePrivate(PKCS8EncodedKeySpec(key))
    val cipher = Cipher.getInstance(transformation)
    cipher.init(Cipher.DECRYPT_MODE, privateKey)
    return cipher.doFinal(data)
}
