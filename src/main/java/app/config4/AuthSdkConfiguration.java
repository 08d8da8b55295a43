/*
 * Immutable value that holds one boolean flag and bases equality, hashing and text on it. The text
 * also always reports a second setting as true.
 */
package app.config4;

import app.telemetry.model.IntValueFormatter;

public final class AuthSdkConfiguration {
    public final boolean shouldPollCredentials;

    public AuthSdkConfiguration(boolean z) {
        this.shouldPollCredentials = z;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof AuthSdkConfiguration) {
            return this.shouldPollCredentials == ((AuthSdkConfiguration) obj).shouldPollCredentials;
        }
        return false;
    }

    public int hashCode() {
        // Folds in the hash of a constant true for the fixed second setting. A false flag gives
        // 1237*31+1231 = 39578, and a true flag gives 1231*31+1231 = 39392.
        return (Boolean.hashCode(this.shouldPollCredentials) * 31) + Boolean.hashCode(true);
    }

    public String toString() {
        return IntValueFormatter.format("AuthSdkConfiguration(shouldPollCredentials=", ", shouldClearDatabasesOnLogout=true)", this.shouldPollCredentials);
    }
}
