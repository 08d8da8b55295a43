package com.goterl.lazysodium

import java.security.SecureRandom
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec
import org.bouncycastle.crypto.digests.Blake2bDigest
import org.bouncycastle.math.ec.rfc7748.X25519

/**
 * Stand-in for lazysodium-android's SodiumAndroid (a device library: it binds libsodium's native
 * code for Android, which can't load on the JVM host). Test scope only: it takes the library class's
 * place on the test class path. It gives the members that the app's sodium.NativeSodium callers use
 * the same results as libsodium, computed with BouncyCastle and the JDK:
 * crypto_kx_keypair (X25519), crypto_kx_client_session_keys (BLAKE2b-512 over the shared secret and
 * both public keys, rx then tx) and crypto_auth (HMAC-SHA-512 cut to 32 bytes).
 */
open class SodiumAndroid : Sodium() {
    override fun crypto_kx_keypair(publicKey: ByteArray, secretKey: ByteArray): Int {
        X25519.generatePrivateKey(random, secretKey)
        X25519.generatePublicKey(secretKey, 0, publicKey, 0)
        return 0
    }

    override fun crypto_kx_client_session_keys(
        rx: ByteArray, tx: ByteArray, clientPk: ByteArray, clientSk: ByteArray, serverPk: ByteArray,
    ): Int {
        val shared = ByteArray(32)
        if (!X25519.calculateAgreement(clientSk, 0, serverPk, 0, shared, 0)) return -1
        val digest = Blake2bDigest(512)
        digest.update(shared, 0, 32)
        digest.update(clientPk, 0, 32)
        digest.update(serverPk, 0, 32)
        val keys = ByteArray(64)
        digest.doFinal(keys, 0)
        keys.copyInto(rx, 0, 0, 32)
        keys.copyInto(tx, 0, 32, 64)
        return 0
    }

    override fun crypto_auth(out: ByteArray, input: ByteArray, inputLen: Long, key: ByteArray): Int {
        val mac = Mac.getInstance("HmacSHA512")
        mac.init(SecretKeySpec(key, "HmacSHA512"))
        mac.update(input, 0, inputLen.toInt())
        mac.doFinal().copyInto(out, 0, 0, 32)
        return 0
    }

    private companion object {
        val random = SecureRandom()
    }
}
