/*
 * Settings event carrying the requested on/off state of the central non-Apollo unlock toggle. Its
 * identity is isOn alone: equals, after an instanceof check that also rejects null, compares only
 * that flag, and hashCode hashes it. toString formats it through IntValueFormatter.
 */
package app.debug;

import app.telemetry.model.IntValueFormatter;

public final class NonApolloCentralUnlockToggleEvent extends SettingsEvent {
    public final boolean isOn;

    public NonApolloCentralUnlockToggleEvent(boolean isOn) {
        this.isOn = isOn;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NonApolloCentralUnlockToggleEvent)) {
            return false;
        }
        NonApolloCentralUnlockToggleEvent nonApolloCentralUnlockToggleEvent = (NonApolloCentralUnlockToggleEvent) obj;
        return this.isOn == nonApolloCentralUnlockToggleEvent.isOn;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(this.isOn);
    }

    @Override
    public final String toString() {
        return IntValueFormatter.format("OnNonApolloCentralUnlockToggle(isOn=", ")", this.isOn);
    }
}
