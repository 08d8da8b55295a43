/*
 * Immutable value holding one flag for whether local streaming is attempted. Two instances are
 * equal, and hash the same, exactly when their flags match.
 */
package player2;

import app.telemetry.model.IntValueFormatter;

public final class LocalLiveConfiguration {
    public final boolean attemptLocalStreaming;

    public LocalLiveConfiguration(boolean attemptLocalStreaming) {
        this.attemptLocalStreaming = attemptLocalStreaming;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return !(obj instanceof LocalLiveConfiguration) ? false : this.attemptLocalStreaming == ((LocalLiveConfiguration) obj).attemptLocalStreaming;
    }

    public final int hashCode() {
        return Boolean.hashCode(this.attemptLocalStreaming);
    }

    public final String toString() {
        // Formats as the class name with the flag placed between the prefix and the closing
        // parenthesis.
        return IntValueFormatter.format("LocalLiveConfiguration(attemptLocalStreaming=", ")", this.attemptLocalStreaming);
    }
}
