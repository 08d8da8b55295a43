// Plain stand-in for media3's AudioCapabilitiesReceiver under its R8 name (its fields are private): the target of DispatchReceiver kind 0.
package app.events;

import android.media.AudioDeviceInfo;

import androidx.media3.common.AudioAttributes;
import androidx.media3.exoplayer.audio.AudioCapabilities;
import androidx.media3.exoplayer.audio.AudioCapabilitiesReceiver;

public final class CapabilitiesMonitor {
    public final AudioCapabilitiesReceiver.Listener listener;
    public AudioAttributes attributes;
    public AudioDeviceInfo device;
    private AudioCapabilities capabilities;

    public CapabilitiesMonitor(AudioCapabilitiesReceiver.Listener listener, AudioAttributes attributes, AudioDeviceInfo device) {
        this.listener = listener;
        this.attributes = attributes;
        this.device = device;
    }

    /** The listener hears only of capabilities that differ from the last ones. */
    public void onCapabilitiesChanged(AudioCapabilities newCapabilities) {
        if (!newCapabilities.equals(capabilities)) {
            capabilities = newCapabilities;
            listener.onAudioCapabilitiesChanged(newCapabilities);
        }
    }
}
