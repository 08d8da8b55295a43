package e2ee.crypto

import com.meltelin.android.library.e2ee.types.Aes256GcmWrappedHeaderBlock
import com.meltelin.android.library.e2ee.types.Argon2idWrappedHeaderBlock
import com.meltelin.android.library.e2ee.types.E2EEBlockType
import com.meltelin.android.library.e2ee.types.NullWrappedHeaderBlock
import com.meltelin.android.library.e2ee.types.RsaOaepSha256Aes128GcmFixedLengthBodyBlock
import e2ee.serializers.E2EELoginParameters
import e2ee.serializers.PasswordCredential
import io.ktor.util.encodeBase64
import java.security.KeyPairGenerator
import java.security.SecureRandom
import java.security.Signature
import java.security.spec.MGF1ParameterSpec
import java.security.spec.PSSParameterSpec
import javax.crypto.Cipher
import javax.crypto.spec.GCMParameterSpec
import javax.crypto.spec.SecretKeySpec

/**
 * A user's stored login secrets as KeyRepository unwraps them: the password, the argon2id kdf
 * that derives a key from it, the AES-256-GCM-wrapped user credential secret (an RSA private key)
 * and the RSA-OAEP-wrapped user customer secret (the master wrapping key data).
 */
internal class LoginParameters(
    val passwordBlock: NullWrappedHeaderBlock,
    val argon2idBlock: Argon2idWrappedHeaderBlock,
    val aes256GcmBlock: Aes256GcmWrappedHeaderBlock,
    val rsaOaepBlock: RsaOaepSha256Aes128GcmFixedLengthBodyBlock,
)

/** Reads the three encoded blocks of an encrypted-customer-secrets answer; the password block is the credential's. */
internal fun buildLoginParameters(
    credential: PasswordCredential,
    kdf: ByteArray,
    userCredentialSecret: ByteArray,
    userCustomerSecret: ByteArray,
): LoginParameters {
    val argon2idBlock = readArgon2idBlock(kdf)
    return LoginParameters(
        passwordBlock(credential, argon2idBlock),
        argon2idBlock,
        BlockReader(userCredentialSecret, E2EEBlockType.Aes256GcmWrappedHeader).run {
            val keyId = prefixed()
            val wrappingKeyId = prefixed()
            val nonce = take(12)
            Aes256GcmWrappedHeaderBlock(rest(), keyId, wrappingKeyId, nonce)
        },
        BlockReader(userCustomerSecret, E2EEBlockType.RsaOaepSha256Aes128GcmFixedLengthBody).run {
            val bodyLength = int(4)
            val bodyId = prefixed()
            val wrappingKeyId = prefixed()
            val rsaWrappedBytes = take(int(2))
            val nonce = take(12)
            RsaOaepSha256Aes128GcmFixedLengthBodyBlock(take(bodyLength), bodyId, wrappingKeyId, rsaWrappedBytes, nonce)
        },
    )
}

/**
 * Wraps [key] (the master wrapping key data) anew for [credential]: the argon2id kdf of [kdf]
 * (a fresh one when null) derives the key that wraps a new RSA key pair, whose public key wraps
 * [key]; [aad] is the challenge, signed with the new private key (RSA-PSS).
 */
internal fun rewrapKeys(
    kdf: ByteArray?,
    key: ByteArray,
    credential: PasswordCredential,
    passwordSet: String?,
    aad: String,
): E2EELoginParameters {
    val argon2idBlock = kdf?.let { readArgon2idBlock(it) }
        ?: Argon2idWrappedHeaderBlock(randomBytes(16), randomBytes(16), randomBytes(16))
    val passwordBlock = passwordBlock(credential, argon2idBlock)
    val derivedKey = argon2idBlock.decrypt(passwordBlock.decrypt(ByteArray(0)))

    val keyPair = KeyPairGenerator.getInstance("RSA").apply { initialize(2048) }.generateKeyPair()
    val credentialNonce = randomBytes(12)
    val credentialSecretBlock = Aes256GcmWrappedHeaderBlock(
        aesGcm(Cipher.ENCRYPT_MODE, keyPair.private.encoded, derivedKey, credentialNonce),
        randomBytes(16), argon2idBlock.blockId, credentialNonce,
    )

    val bodyKey = randomBytes(16)
    val bodyNonce = randomBytes(12)
    val rsa = Cipher.getInstance("RSA/ECB/OAEPWithSHA-256AndMGF1Padding")
    rsa.init(Cipher.ENCRYPT_MODE, keyPair.public)
    val customerSecretBlock = RsaOaepSha256Aes128GcmFixedLengthBodyBlock(
        aesGcm(Cipher.ENCRYPT_MODE, key, bodyKey, bodyNonce),
        randomBytes(16), credentialSecretBlock.blockId, rsa.doFinal(bodyKey), bodyNonce,
    )

    val signer = Signature.getInstance("RSASSA-PSS")
    signer.setParameter(PSSParameterSpec("SHA-256", "MGF1", MGF1ParameterSpec.SHA256, 32, 1))
    signer.initSign(keyPair.private)
    signer.update(aad.toByteArray())
    return E2EELoginParameters(
        passwordBlock, argon2idBlock, credentialSecretBlock, customerSecretBlock,
        keyPair.public.encoded.encodeBase64(), aad, signer.sign().encodeBase64(),
    )
}

private fun passwordBlock(credential: PasswordCredential, argon2idBlock: Argon2idWrappedHeaderBlock) =
    NullWrappedHeaderBlock(credential.secret.toByteArray(), argon2idBlock.wrappingKeyId, ByteArray(0))

private fun readArgon2idBlock(kdf: ByteArray) = BlockReader(kdf, E2EEBlockType.Argon2idWrappedHeader).run {
    val keyId = prefixed()
    val wrappingKeyId = prefixed()
    Argon2idWrappedHeaderBlock(keyId, wrappingKeyId, take(16))
}

private fun aesGcm(mode: Int, data: ByteArray, key: ByteArray, nonce: ByteArray): ByteArray {
    val cipher = Cipher.getInstance("AES/GCM/NoPadding")
    cipher.init(mode, SecretKeySpec(key, "AES"), GCMParameterSpec(128, nonce))
    return cipher.doFinal(data)
}

private fun randomBytes(size: Int) = ByteArray(size).also { SecureRandom().nextBytes(it) }

/** Reads one block in the layout the block types' encode() writes: 2-byte length, type and algorithm codes, then the fields. */
private class BlockReader(private val buf: ByteArray, type: E2EEBlockType) {
    private var pos = 4

    init {
        require(buf.size >= 4 && buf[2] == type.typeCode && buf[3] == type.algorithmCode) { "Not a ${type.name} block" }
    }

    fun take(count: Int): ByteArray = buf.copyOfRange(pos, pos + count).also { pos += count }

    fun prefixed(): ByteArray = take(1).let { take(it[0].toInt() and 0xff) }

    fun int(size: Int): Int = take(size).fold(0) { acc, b -> (acc shl 8) or (b.toInt() and 0xff) }

    fun rest(): ByteArray = take(buf.size - pos)
}
