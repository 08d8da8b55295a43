/*
 * Immutable request value that carries one flag, whether an FCM token was included; equality,
 * hashing and text all come from that flag alone.
 */
package auth;

import app.sync.MirrorValidateRequest;
import app.telemetry.model.IntValueFormatter;

public final class Login implements MirrorValidateRequest {
    public final boolean includedFcmToken;

    public Login(boolean includedFcmToken) {
        this.includedFcmToken = includedFcmToken;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Login)) {
            return false;
        }
        // Login is final, so only Login instances pass the check, and two of them are equal
        // exactly when their flags match.
        return this.includedFcmToken == ((Login) obj).includedFcmToken;
    }

    @Override
    public int hashCode() {
        return Boolean.hashCode(this.includedFcmToken);
    }

    @Override
    public String toString() {
        return IntValueFormatter.formatBoolean("Login(includedFcmToken=", ")", this.includedFcmToken);
    }
}
