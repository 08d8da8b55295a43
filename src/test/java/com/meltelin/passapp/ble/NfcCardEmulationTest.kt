package com.meltelin.passapp.ble

import android.app.KeyguardManager
import android.content.Context
import app.sync3.BleNfcKeyManager
import app.sync4.ClientHolder
import ble.BleLogger
import ble.BleStateContext
import callbacks.IdleStateHandler
import com.meltelin.passapp.backend.standInClient
import com.meltelin.passapp.network.api.AppKeysApi
import java.security.SecureRandom
import javax.crypto.Cipher
import javax.crypto.Mac
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec
import kotlinx.coroutines.Dispatchers
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.bouncycastle.crypto.digests.Blake2bDigest
import org.bouncycastle.math.ec.rfc7748.X25519
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.AndroidKeyStoreStandIn
import stubs.BackendStandIn

/**
 * NFC card emulation: a reader's APDU sequence through the state machine (IdleStateHandler,
 * NfcUnlockHandler, CompositeHandler), as PassNfcCardService.processCommandApdu hands it on.
 */
@RunWith(RobolectricTestRunner::class)
class NfcCardEmulationTest {
    private val app: Context = RuntimeEnvironment.getApplication()
    /**
     * Expected back, AES-decrypted, from the read command, and as USER_ID_ARG in the unlock
     * request; setUp maps the serial to it.
     */
    private val userId = "6f1c1b8e-2a4d-4c3e-9a51-0d2f7b9c1e11"
    /**
     * The reader sends this serial after its public key in the authenticate command, and the
     * phone's tag is an HMAC over its bytes; setUp maps it to userId and to door-7.
     */
    private val serial = "TYL-0042"
    private lateinit var backend: BackendStandIn
    private lateinit var machine: BleStateContext

    @Before
    fun setUp() {
        // Runs first, before the key manager and the machine below are built.
        AndroidKeyStoreStandIn.install()
        backend = BackendStandIn().start().pointAppHere()
        val keys = BleNfcKeyManager(Dispatchers.IO, app, AppKeysApi(standInClient(backend)), BleLogger())
        // The serial-to-user and serial-to-door maps are what the broadcasts report: USER_ID_ARG
        // and DOOR_ID_ARG in the tests below come from them.
        machine = BleStateContext(app, BleLogger(), userId, mapOf(serial to userId), mapOf(serial to "door-7"),
            ClientHolder(keys, 1), ClientHolder(keys, 2), emptyMap<String, Any>(), IdleStateHandler(29))
    }

    @After
    fun tearDown() = backend.close()

    /**
     * Builds CLA, INS, P1 = 4 and P2 = 0, then, only when data is given, a one-byte length and the
     * data. For example, the select below is 4 header bytes, a length byte of 6 and the 6 AID
     * bytes, 11 bytes in all.
     */
    private fun apdu(cla: Int, ins: Int, data: ByteArray? = null): ByteArray =
        byteArrayOf(cla.toByte(), ins.toByte(), 4, 0) + (data?.let { byteArrayOf(it.size.toByte()) + it } ?: byteArrayOf())

    /**
     * The status word for a step that succeeded; the failure answers below differ from it in the
     * second byte.
     */
    private val ok = byteArrayOf(0x91.toByte(), 0)
    /**
     * The application ID that the select must carry; any other is answered 91 02.
     */
    private val aid = byteArrayOf(0xF0.toByte(), 1, 2, 3, 4, 5)

    @Test
    fun readerAuthenticatesAndReadsTheEncryptedUserId() {
        // The reader's part: an X25519 key pair, and libsodium's crypto_kx server side.
        val readerSk = ByteArray(32).also { X25519.generatePrivateKey(SecureRandom(), it) }
        // Public key derived from the private key, using offset 0 in both arrays.
        val readerPk = ByteArray(32).also { X25519.generatePublicKey(readerSk, 0, it, 0) }

        // The exchange opens with the select of this AID.
        assertArrayEquals(ok, machine.processCommand(apdu(0x00, 0xA4, aid)))
        // CLA 80; the data is the reader's 32-byte public key followed by the serial's 8 bytes, 40
        // bytes in all.
        val auth = machine.processCommand(apdu(0x80, 0xAA, readerPk + serial.toByteArray()))
        // tag (32) + the phone's NFC public key (32) + 91 00; the reader checks the tag with its session key.
        assertEquals(66, auth.size)
        // Bytes 32 to 63 of the answer are the phone's key; the last two bytes are the status.
        val phonePk = auth.copyOfRange(32, 64)
        // The reader's private key and the phone's public key give the same X25519 shared secret
        // that the phone computes from its side.
        val shared = ByteArray(32).also { X25519.calculateAgreement(readerSk, 0, phonePk, 0, it, 0) }
        val keys = ByteArray(64)
        // BLAKE2b-512 over the shared secret, the phone's key and then the reader's key. This
        // order must match the phone's; otherwise the 64 bytes differ and both checks below fail.
        Blake2bDigest(512).apply { update(shared, 0, 32); update(phonePk, 0, 32); update(readerPk, 0, 32) }.doFinal(keys, 0)
        // The second half of the hash keys both the tag check and the decryption of the user ID.
        val rx = keys.copyOfRange(32, 64)
        val mac = Mac.getInstance("HmacSHA512").apply { init(SecretKeySpec(rx, "HmacSHA512")) }
        // The phone's tag is the HMAC-SHA512 of the serial, cut to its first 32 bytes.
        assertArrayEquals(mac.doFinal(serial.toByteArray()).copyOf(32), auth.copyOfRange(0, 32))

        // CLA 80 and INS CA with no data; the answer is the encrypted user ID followed by the two
        // status bytes.
        val idResponse = machine.processCommand(apdu(0x80, 0xCA))
        val cipher = Cipher.getInstance("AES/CBC/PKCS5Padding")
        // AES with the first 16 bytes of rx and an IV of 16 zero bytes; the assertion below shows
        // that this matches the phone's encryption.
        cipher.init(Cipher.DECRYPT_MODE, SecretKeySpec(rx.copyOf(16), "AES"), IvParameterSpec(ByteArray(16)))
        // The two status bytes are cut off before decrypting.
        assertEquals(userId, String(cipher.doFinal(idResponse.copyOfRange(0, idResponse.size - 2))))
        // After the read, the machine has gone back to idle, ready for the next reader.
        assertEquals("STATE_IDLE", machine.state.stateName)

        // single() fails if the exchange broadcast nothing or more than one intent.
        val event = shadowOf(RuntimeEnvironment.getApplication()).broadcastIntents.single()
        assertEquals("com.meltelin.pass.intent.action.NFC_EVENT", event.action)
        assertEquals("BADGE_READ_EVENT", event.getStringExtra("NFC_EVENT_TYPE_ARG"))
        assertEquals("AD31", event.getStringExtra("READER_TYPE_ARG"))
        // door-7 is the door that setUp maps to the serial.
        assertEquals("door-7", event.getStringExtra("DOOR_ID_ARG"))
    }

    @Test
    fun lockedScreenAsksForAConfirmOrRefuses() {
        // Robolectric's shadow makes KeyguardManager report the phone as locked.
        shadowOf(app.getSystemService(KeyguardManager::class.java)).setKeyguardLocked(true)
        machine.processCommand(apdu(0x00, 0xA4, aid))
        // CLA 81 (fast unlock off) on a locked phone: the app is asked to confirm the unlock.
        assertArrayEquals(ok, machine.processCommand(apdu(0x81, 0xAA, ByteArray(32) + serial.toByteArray())))
        // Only one broadcast was sent, the unlock request.
        val event = shadowOf(RuntimeEnvironment.getApplication()).broadcastIntents.single()
        assertEquals("PHONE_UNLOCK_REQUEST_EVENT", event.getStringExtra("NFC_EVENT_TYPE_ARG"))
        // The user is the one that setUp maps to the serial.
        assertEquals(userId, event.getStringExtra("USER_ID_ARG"))
        // Any other class on a locked phone is refused and the exchange starts over.
        assertArrayEquals(byteArrayOf(0x91.toByte(), 4), machine.processCommand(apdu(0x00, 0xAA, ByteArray(32) + serial.toByteArray())))
        assertEquals("STATE_IDLE", machine.state.stateName)
    }

    @Test
    fun wrongAidClassOrInstructionKeepsTheCardIdle() {
        // A select whose 3-byte data is not the AID is answered 91 02.
        assertArrayEquals(byteArrayOf(0x91.toByte(), 2), machine.processCommand(apdu(0x00, 0xA4, byteArrayOf(1, 2, 3))))
        // Instruction B0, which the machine does not handle, is answered 91 03.
        assertArrayEquals(byteArrayOf(0x91.toByte(), 3), machine.processCommand(apdu(0x00, 0xB0)))
        // A select with the right AID but CLA 90 is answered 91 04.
        assertArrayEquals(byteArrayOf(0x91.toByte(), 4), machine.processCommand(apdu(0x90, 0xA4, aid)))
        // Only two bytes, shorter than a header, is answered 67 00.
        assertArrayEquals(byteArrayOf(0x67, 0), machine.processCommand(byteArrayOf(0, 0xA4.toByte())))
        // None of these commands moves the machine out of idle.
        assertEquals("STATE_IDLE", machine.state.stateName)
    }
}
