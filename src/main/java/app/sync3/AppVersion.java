/*
 * Pairs a version name with a numeric version code; equality needs both to match, and the
 * constructor takes the code first.
 */
package app.sync3;

public final class AppVersion {
    public final String versionName;
    public final long versionCode;

    public AppVersion(long versionCode, String versionName) {
        this.versionName = versionName;
        this.versionCode = versionCode;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AppVersion)) {
            return false;
        }
        AppVersion other = (AppVersion) obj;
        if (!this.versionName.equals(other.versionName)) {
            return false;
        }
        return this.versionCode == other.versionCode;
    }

    @Override
    public final int hashCode() {
        // Long.hashCode folds the 64-bit code into an int, and the name's hash is multiplied by 31
        // before adding; a null versionName makes equals and hashCode throw.
        return Long.hashCode(this.versionCode) +
                (this.versionName.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "AppVersion(versionName=" + this.versionName + ", versionCode=" + this.versionCode + ")";
    }
}
