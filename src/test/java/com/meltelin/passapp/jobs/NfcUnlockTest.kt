/*
 * Each test signs alice in through the login screen, then builds PassNfcCardService on its own and
 * feeds it the APDUs that apdu builds. tapReader sends the selection and polls the service's
 * handler until it reports STATE_AID_VERIFIED; the command APDUs are sent only after that. The
 * notification the receiver posts under id 1101 is read back after the main looper is idled. Its
 * text tells which event was raised: a badge read, or, with the keyguard locked, a phone-unlock
 * request whose tap intent carries the event and the user.
 */
package com.meltelin.passapp.jobs

import android.Manifest
import android.app.KeyguardManager
import android.app.NotificationManager
import android.content.Context
import com.meltelin.MeltelinPass.R
import com.meltelin.passapp.PassActivity
import com.meltelin.passapp.nfc.PassNfcCardService
import com.meltelin.passapp.testing.ComposeDriver
import java.security.SecureRandom
import org.bouncycastle.math.ec.rfc7748.X25519
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.AndroidKeyStoreStandIn
import stubs.BackendStandIn

/**
 * NFC card emulation from the program's start (jobs 8 and 9): alice signs in, then a reader's APDU
 * sequence reaches PassNfcCardService.processCommandApdu; its state machine answers and broadcasts
 * the NFC event, and the service's NfcEventReceiver posts the notification.
 */
@RunWith(RobolectricTestRunner::class)
class NfcUnlockTest {
    private val app = RuntimeEnvironment.getApplication()
    private lateinit var backend: BackendStandIn
    private val aid = byteArrayOf(0xF0.toByte(), 1, 2, 3, 4, 5)
    /**
     * The two-byte ending that both tests expect on a successful answer.
     */
    private val ok = byteArrayOf(0x91.toByte(), 0)

    /**
     * The header is cla, ins and the fixed bytes 4 and 0; data, when given, follows its own
     * one-byte length. For example, apdu(0x80, 0xCA) is 4 bytes and apdu(0x00, 0xA4, aid) is 4 + 1
     * + 6 = 11 bytes.
     */
    private fun apdu(cla: Int, ins: Int, data: ByteArray? = null): ByteArray =
        byteArrayOf(cla.toByte(), ins.toByte(), 4, 0) + (data?.let { byteArrayOf(it.size.toByte()) + it } ?: byteArrayOf())

    @Before
    fun signIn() {
        AndroidKeyStoreStandIn.install()
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        // tearDown reads this field, so it relies on the setup getting as far as this assignment.
        backend = BackendStandIn().start().pointAppHere()
        ComposeDriver.launch(PassActivity::class.java) { ui ->
            ui.logInWithPassword("alice@acme.example", "correct-horse-7")
            ui.waitFor("the login") { "login alice@acme.example to acme" in backend.logLines }
        }
    }

    @After
    fun tearDown() = backend.close()

    /** The reader selects the app (the first answer is sent later, once the machine is built). */
    private fun tapReader(): PassNfcCardService {
        val service = Robolectric.buildService(PassNfcCardService::class.java).create().get()
        // assertNull fails the test if the service answers the selection at once.
        assertNull(service.processCommandApdu(apdu(0x00, 0xA4, aid), null))
        val until = System.currentTimeMillis() + 5000
        // The loop polls every 20 ms for at most 5000 ms. It also ends at the deadline without
        // failing, and the service is returned either way.
        while (service.nfcHandler?.state?.stateName != "STATE_AID_VERIFIED" && System.currentTimeMillis() < until) Thread.sleep(20)
        return service
    }

    private fun notificationText(): String? {
        // Idling the main looper lets the queued broadcast and the receiver's notification run
        // before the lookup.
        shadowOf(app.mainLooper).idle()
        val manager = app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // A missing notification, extras or text gives null, which the callers' assertEquals then
        // reports.
        return shadowOf(manager).getNotification(1101)?.extras?.getCharSequence("android.text")?.toString()
    }

    @Test
    fun aReaderReadsTheBadge() {
        val service = tapReader()
        // A fresh X25519 key pair is drawn from SecureRandom, and only its 32-byte public half is
        // sent.
        val readerKey = ByteArray(32).also { X25519.generatePublicKey(ByteArray(32).also { k -> X25519.generatePrivateKey(SecureRandom(), k) }, 0, it, 0) }
        // The data is the 32-byte key followed by the 8 bytes of the badge text, 40 bytes under
        // one length byte. The !! fails the test if the answer is null.
        val auth = service.processCommandApdu(apdu(0x80, 0xAA, readerKey + "TYL-0042".toByteArray()), null)!!
        // Only the last two bytes are compared, since this answer may be longer.
        assertArrayEquals(ok, auth.copyOfRange(auth.size - 2, auth.size))
        // The answer to this read isn't checked; only the notification it leads to is.
        service.processCommandApdu(apdu(0x80, 0xCA), null)
        assertEquals(app.getString(R.string.badge_read_successful), notificationText())
    }

    @Test
    fun aLockedPhoneAsksForTheUnlock() {
        // The keyguard is locked before the reader taps, so the exchange below runs against a
        // locked phone.
        shadowOf(app.getSystemService(KeyguardManager::class.java)).setKeyguardLocked(true)
        val service = tapReader()
        // Here the whole answer must equal the two-byte ending, and no read follows.
        assertArrayEquals(ok, service.processCommandApdu(apdu(0x81, 0xAA, ByteArray(32) + "TYL-0042".toByteArray()), null))
        assertEquals(app.getString(R.string.phone_unlock_request), notificationText())
        // These extras are what PassActivity receives when the notification is tapped;
        // NfcConfirmSheetTest starts from the same intent.
        val tap = shadowOf(shadowOf(app.getSystemService(NotificationManager::class.java)).getNotification(1101).contentIntent).savedIntent
        assertEquals("NOTIFICATION_TAP_EVENT", tap.getStringExtra("NFC_EVENT_TYPE_ARG"))
        assertEquals("user-alice", tap.getStringExtra("USER_ID_ARG"))
    }
}
