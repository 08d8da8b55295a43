/*
 * LoadState for a successful load, carrying the active accounts with their org configs plus the
 * app-settings and phone-settings flags. All three decide equality, hashing and the Success(...)
 * text.
 */
package app.result;

import app.database.entities.UserProfileWithLinkedAccountAndOrgConfig;

import java.util.List;

import hashing.BuilderHelper;

public final class SuccessState extends LoadState {
    public final List<UserProfileWithLinkedAccountAndOrgConfig> activeAccountsWithOrgConfigs;
    public final boolean enabledInAppSettings;
    public final boolean enabledInPhoneSettings;

    /**
     * Arguments arrive as list, app flag, phone flag. The list reference is kept as passed, and a
     * null list makes equals and hashCode throw NullPointerException.
     */
    public SuccessState(List list, boolean z, boolean z2) {
        this.enabledInAppSettings = z;
        this.enabledInPhoneSettings = z2;
        this.activeAccountsWithOrgConfigs = list;
    }

    public final boolean equals(Object other) {
        if (this != other) {
            // Compares both flags first and only then the list contents, so instances differing in
            // a flag never compare their lists.
            return (other instanceof SuccessState) && this.enabledInAppSettings == ((SuccessState) other).enabledInAppSettings && this.enabledInPhoneSettings == ((SuccessState) other).enabledInPhoneSettings && this.activeAccountsWithOrgConfigs.equals(((SuccessState) other).activeAccountsWithOrgConfigs);
        }
        return true;
    }

    public final int hashCode() {
        // For a false app flag the seed is 1237*31 = 38347. BuilderHelper.combine merges it with
        // 31 and the phone flag, and the list's hash is added to that.
        int combined = BuilderHelper.combine(Boolean.hashCode(this.enabledInAppSettings) * 31, 31, this.enabledInPhoneSettings);
        return this.activeAccountsWithOrgConfigs.hashCode() + combined;
    }

    public final String toString() {
        boolean z = this.enabledInAppSettings;
        boolean z2 = this.enabledInPhoneSettings;
        List list = this.activeAccountsWithOrgConfigs;
        StringBuilder sb = new StringBuilder("Success(enabledInAppSettings=");
        sb.append(z);
        sb.append(", enabledInPhoneSettings=");
        sb.append(z2);
        sb.append(", activeAccountsWithOrgConfigs=");
        sb.append(list);
        return sb.append(")").toString();
    }
}
