/*
 * Value holder for one flag saying whether this is the main process; equality, hashing and the
 * string form all derive from that flag.
 */
package context;

import app.telemetry.model.IntValueFormatter;

public final class ProcessInfo {
    public final boolean isMainProcess;

    public ProcessInfo(boolean z) {
        this.isMainProcess = z;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // instanceof also rejects null, so equals(null) returns false.
        if (!(obj instanceof ProcessInfo)) {
            return false;
        }
        ProcessInfo processInfo = (ProcessInfo) obj;
        return this.isMainProcess == processInfo.isMainProcess;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(this.isMainProcess);
    }

    @Override
    public final String toString() {
        return IntValueFormatter.formatBoolean("ProcessInfo(isMainProcess=", ")", this.isMainProcess);
    }
}
