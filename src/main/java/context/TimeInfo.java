/*
 * Immutable snapshot of device and server time in nanoseconds, plus the server offset in both
 * nanoseconds and milliseconds, compared field by field.
 */
package context;

import app.accesspoints2.StringBuilderHelper;
import hashing.BuilderHelper;
import work.BuilderFinisher;

public final class TimeInfo {
    public final long deviceTimeNs;
    public final long serverTimeNs;
    public final long serverTimeOffsetMs;
    public final long serverTimeOffsetNs;

    /**
     * The third argument is the offset in nanoseconds and the fourth in milliseconds, the reverse
     * of the field order, so passing them swapped mixes up the units without any error.
     */
    public TimeInfo(long j, long j2, long j3, long j4) {
        this.deviceTimeNs = j;
        this.serverTimeNs = j2;
        this.serverTimeOffsetNs = j3;
        this.serverTimeOffsetMs = j4;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TimeInfo)) {
            return false;
        }
        TimeInfo timeInfo = (TimeInfo) obj;
        return this.deviceTimeNs == timeInfo.deviceTimeNs &&
                this.serverTimeNs == timeInfo.serverTimeNs &&
                this.serverTimeOffsetNs == timeInfo.serverTimeOffsetNs &&
                this.serverTimeOffsetMs == timeInfo.serverTimeOffsetMs;
    }

    @Override
    public final int hashCode() {
        // Combines all four fields, starting from deviceTimeNs times 31, which covers every field
        // that equals compares.
        return Long.hashCode(this.serverTimeOffsetMs) +
                BuilderHelper.hashLong(this.serverTimeOffsetNs,
                        BuilderHelper.hashLong(this.serverTimeNs,
                                Long.hashCode(this.deviceTimeNs) * 31, 31), 31);
    }

    @Override
    public final String toString() {
        // The string lists the fields in the same order as equals, each after its label.
        StringBuilder sb = StringBuilderHelper.start(this.deviceTimeNs, "TimeInfo(deviceTimeNs=", ", serverTimeNs=");
        sb.append(this.serverTimeNs);
        BuilderFinisher.appendField(sb, ", serverTimeOffsetNs=", this.serverTimeOffsetNs, ", serverTimeOffsetMs=");
        return BuilderHelper.appendAndClose(this.serverTimeOffsetMs, ")", sb);
    }
}
