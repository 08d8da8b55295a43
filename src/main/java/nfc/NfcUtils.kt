package nfc

import android.content.Context
import android.nfc.NfcAdapter

object NfcUtils {
    /** False when the device has no NFC adapter or NFC is switched off in settings. */
    fun isNfcEnabled(context: Context): Boolean = NfcAdapter.getDefaultAdapter(context)?.isEnabled == true
}
