/*
 * Settings event carrying the requested on/off state of the network environment toggle. equals and
 * hashCode use isOn alone, so events with the same state compare equal and hash alike. toString
 * passes a fixed prefix and suffix with isOn to IntValueFormatter.
 */
package app.debug;

import app.telemetry.model.IntValueFormatter;

public final class NetworkEnvironmentToggleEvent extends SettingsEvent {
    public final boolean isOn;

    public NetworkEnvironmentToggleEvent(boolean isOn) {
        this.isOn = isOn;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NetworkEnvironmentToggleEvent)) {
            return false;
        }
        NetworkEnvironmentToggleEvent networkEnvironmentToggleEvent = (NetworkEnvironmentToggleEvent) obj;
        return this.isOn == networkEnvironmentToggleEvent.isOn;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(this.isOn);
    }

    @Override
    public final String toString() {
        return IntValueFormatter.format("OnNetworkEnvironmentToggle(isOn=", ")", this.isOn);
    }
}
