/*
 * A LoginRequirement subtype whose only state is the loginToGov flag; it differs from its sibling
 * requirements by class alone, which equals checks with instanceof.
 */
package app.login;

import app.telemetry.model.IntValueFormatter;

public final class SsoAvailable extends LoginRequirement {
    public final boolean loginToGov;

    public SsoAvailable(boolean z) {
        this.loginToGov = z;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof SsoAvailable) && this.loginToGov == ((SsoAvailable) obj).loginToGov;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        return Boolean.hashCode(this.loginToGov);
    }

    @Override // java.lang.Object
    public final String toString() {
        // Prints the class name around the flag, built by IntValueFormatter.format from a prefix,
        // a suffix and the boolean.
        return IntValueFormatter.format("SsoAvailable(loginToGov=", ")", this.loginToGov);
    }
}
