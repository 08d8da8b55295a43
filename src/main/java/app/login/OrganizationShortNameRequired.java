/*
 * A LoginRequirement subtype whose whole state is one loginToGov flag; equality, hashing and the
 * text form depend on that flag alone.
 */
package app.login;

import app.telemetry.model.IntValueFormatter;

public final class OrganizationShortNameRequired extends LoginRequirement {
    public final boolean loginToGov;

    public OrganizationShortNameRequired(boolean z) {
        this.loginToGov = z;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Only another OrganizationShortNameRequired with the same flag matches; a
        // PasswordRequired or SsoAvailable with the same flag does not.
        return (obj instanceof OrganizationShortNameRequired) && this.loginToGov == ((OrganizationShortNameRequired) obj).loginToGov;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        return Boolean.hashCode(this.loginToGov);
    }

    @Override // java.lang.Object
    public final String toString() {
        return IntValueFormatter.format("OrganizationShortNameRequired(loginToGov=", ")", this.loginToGov);
    }
}
