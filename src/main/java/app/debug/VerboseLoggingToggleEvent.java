/*
 * Settings event carrying the requested on/off state of the verbose logging toggle. equals and
 * hashCode depend on isOn alone, so any two events with the same state are equal and hash alike.
 * toString hands a fixed prefix and suffix with isOn to IntValueFormatter.
 */
package app.debug;

import app.telemetry.model.IntValueFormatter;

public final class VerboseLoggingToggleEvent extends SettingsEvent {
    public final boolean isOn;

    public VerboseLoggingToggleEvent(boolean isOn) {
        this.isOn = isOn;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof VerboseLoggingToggleEvent)) {
            return false;
        }
        VerboseLoggingToggleEvent verboseLoggingToggleEvent = (VerboseLoggingToggleEvent) obj;
        return this.isOn == verboseLoggingToggleEvent.isOn;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(this.isOn);
    }

    @Override
    public final String toString() {
        return IntValueFormatter.format("OnVerboseLoggingToggle(isOn=", ")", this.isOn);
    }
}
