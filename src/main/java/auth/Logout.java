/*
 * Immutable request value that holds only the includedFcmToken flag; equals, hashCode and toString
 * each depend on that single boolean.
 */
package auth;

import app.sync.MirrorValidateRequest;
import app.telemetry.model.IntValueFormatter;

public final class Logout implements MirrorValidateRequest {
    public final boolean includedFcmToken;

    public Logout(boolean includedFcmToken) {
        this.includedFcmToken = includedFcmToken;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Logout)) {
            return false;
        }
        // Logout is final, so the instanceof test admits only Logouts, and equality then reduces
        // to comparing the flags.
        return this.includedFcmToken == ((Logout) obj).includedFcmToken;
    }

    @Override
    public int hashCode() {
        return Boolean.hashCode(this.includedFcmToken);
    }

    @Override
    public String toString() {
        return IntValueFormatter.formatBoolean("Logout(includedFcmToken=", ")", this.includedFcmToken);
    }
}
