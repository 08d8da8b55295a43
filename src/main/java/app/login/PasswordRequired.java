/*
 * A LoginRequirement subtype carrying only the loginToGov flag, so any two instances with the same
 * flag compare equal and print alike.
 */
package app.login;

import app.telemetry.model.IntValueFormatter;

public final class PasswordRequired extends LoginRequirement {
    public final boolean loginToGov;

    public PasswordRequired(boolean z) {
        this.loginToGov = z;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof PasswordRequired) && this.loginToGov == ((PasswordRequired) obj).loginToGov;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Equal objects share a flag, so hashing the flag alone keeps hashCode consistent with
        // equals.
        return Boolean.hashCode(this.loginToGov);
    }

    @Override // java.lang.Object
    public final String toString() {
        return IntValueFormatter.format("PasswordRequired(loginToGov=", ")", this.loginToGov);
    }
}
