package stubs

import android.media.AudioManager
import android.telecom.CallAudioState
import android.telecom.Connection
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.RealObject
import org.robolectric.shadows.ShadowConnection

/**
 * Stand-in for Telecom's audio routing of a self-managed call (Robolectric's ShadowTelecomManager
 * makes the app's connections but routes no audio): a route that a Connection asks for
 * (Connection.setAudioRoute) turns AudioManager's speakerphone on or off, as Telecom does for
 * speaker and earpiece, and is reported back to the connection (onCallAudioStateChanged). No audio,
 * no Bluetooth. The rest is Robolectric's ShadowConnection. Tests name it in @Config(shadows = [TelecomAudioStandIn::class]).
 */
@Implements(Connection::class)
class TelecomAudioStandIn : ShadowConnection() {
    @RealObject
    private lateinit var connection: Connection

    @Implementation
    fun setAudioRoute(route: Int) {
        val audio = RuntimeEnvironment.getApplication().getSystemService(AudioManager::class.java)!!
        audio.mode = AudioManager.MODE_IN_COMMUNICATION
        audio.isSpeakerphoneOn = route == CallAudioState.ROUTE_SPEAKER
        connection.onCallAudioStateChanged(
            CallAudioState(false, route, CallAudioState.ROUTE_EARPIECE or CallAudioState.ROUTE_SPEAKER),
        )
    }
}
