package app.worker

import android.content.Context
import android.os.Bundle
import androidx.core.os.BundleCompat
import com.meltelin.MeltelinPass.R
import com.twilio.voice.CallInvite
import java.util.UUID

/**
 * The call id that keys pending invites, active calls and Telecom connections: a name-based UUID
 * of the Twilio call sid, so an invite, its cancellation and its Call all map to the same id.
 */
object CallIdUtils {
    @JvmStatic
    fun toCallId(callSid: String): String = UUID.nameUUIDFromBytes(callSid.toByteArray()).toString()

    @JvmStatic
    fun toCallId(callInvite: CallInvite): String = toCallId(callInvite.callSid)

    /** The intercom that rings, as the invite's custom parameters name it. */
    @JvmStatic
    fun getCallerName(context: Context, callInvite: CallInvite): String =
        callInvite.customParameters["sourceIntercomName"]
            ?: context.getString(R.string.calling_default_caller_name)

    /** The invite that VoiceFcmUtil puts in the extras of a new incoming Telecom call. */
    @JvmStatic
    fun getCallInvite(extras: Bundle): CallInvite? =
        BundleCompat.getParcelable(extras, "CALL_INVITE", CallInvite::class.java)
}
