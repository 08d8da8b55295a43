/*
 * Checks the two E2EE header blocks together: the Argon2id block turns a password into a key, and
 * the AES-GCM block opens a secret wrapped with that key through plain JCA. Its encoding is then
 * read back byte by byte.
 */
package com.meltelin.passapp.cameras

import com.meltelin.android.library.e2ee.types.Aes256GcmWrappedHeaderBlock
import com.meltelin.android.library.e2ee.types.Argon2idWrappedHeaderBlock
import com.meltelin.android.library.e2ee.types.E2EEBlockType
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import java.security.GeneralSecurityException
import javax.crypto.Cipher
import javax.crypto.spec.GCMParameterSpec
import javax.crypto.spec.SecretKeySpec

/**
 * The E2EE login's key chain: the password's Argon2id block derives the key that opens the
 * AES-GCM wrapped credential secret; any other password fails; a block encodes as its length,
 * type and algorithm, then its key fields.
 */
class E2eeKeyBlocksTest {
    @Test
    fun passwordDerivedKeyOpensTheWrappedSecretOnly() {
        val kdf = Argon2idWrappedHeaderBlock(byteArrayOf(1, 1), byteArrayOf(2), ByteArray(16) { 7 })
        val kek = kdf.decrypt("correct-horse-7".toByteArray())
        // The derivation is repeatable: the same password gives the same key.
        assertArrayEquals(kek, kdf.decrypt("correct-horse-7".toByteArray()))

        val secret = ByteArray(32) { it.toByte() }
        val nonce = ByteArray(12) { 3 }
        val cipher = Cipher.getInstance("AES/GCM/NoPadding")
        // A 128-bit tag and the 12-byte nonce that the block receives below.
        cipher.init(Cipher.ENCRYPT_MODE, SecretKeySpec(kek, "AES"), GCMParameterSpec(128, nonce))
        val wrapped = Aes256GcmWrappedHeaderBlock(cipher.doFinal(secret), byteArrayOf(9), byteArrayOf(1, 1), nonce)

        assertArrayEquals(secret, wrapped.decrypt(kek))
        // A key from another password fails GCM's tag check, which JCA reports as a
        // GeneralSecurityException.
        assertThrows(GeneralSecurityException::class.java) {
            wrapped.decrypt(kdf.decrypt("wrong-password".toByteArray()))
        }

        val encoded = wrapped.encode()
        assertEquals(4 + wrapped.metadata.length, encoded.size)
        // The first two bytes hold the metadata length, big-endian. The masks stop a byte of 0x80
        // or more from going negative; a length of 300 is bytes 1 and 44, and (1 shl 8) or 44 =
        // 300.
        assertEquals(wrapped.metadata.length, ((encoded[0].toInt() and 0xff) shl 8) or (encoded[1].toInt() and 0xff))
        assertEquals(E2EEBlockType.Aes256GcmWrappedHeader.typeCode, encoded[2])
        assertArrayEquals(byteArrayOf(1, 9), encoded.copyOfRange(4, 6))
    }
}
