/*
 * Settings event carrying the requested on/off state of the keep-notification toggle. Equality and
 * hash depend only on isOn, so two events with the same state are equal and behave alike as keys.
 * toString hands a fixed prefix and suffix with isOn to IntValueFormatter.
 */
package app.debug;

import app.telemetry.model.IntValueFormatter;

public final class KeepNotificationOnToggleEvent extends SettingsEvent {
    public final boolean isOn;

    public KeepNotificationOnToggleEvent(boolean isOn) {
        this.isOn = isOn;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof KeepNotificationOnToggleEvent)) {
            return false;
        }
        KeepNotificationOnToggleEvent keepNotificationOnToggleEvent = (KeepNotificationOnToggleEvent) obj;
        return this.isOn == keepNotificationOnToggleEvent.isOn;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(this.isOn);
    }

    @Override
    public final String toString() {
        return IntValueFormatter.format("OnKeepNotificationOnToggle(isOn=", ")", this.isOn);
    }
}
