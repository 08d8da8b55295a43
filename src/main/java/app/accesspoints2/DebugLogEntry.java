/*
 * Immutable wrapper around one text value. Equality, the hash and the string form all come from
 * that text alone, so it must be non-null for equals and hashCode.
 */
package app.accesspoints2;

public final class DebugLogEntry {

    public final String text;

    public DebugLogEntry(String text) {
        this.text = text;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DebugLogEntry)) {
            return false;
        }
        return this.text.equals(((DebugLogEntry) obj).text);
    }

    @Override
    public final int hashCode() {
        return this.text.hashCode();
    }

    public final String toString() {
        return "DebugLogEntry(text=" + this.text + ")";
    }

}
