/*
 * Immutable pair of a user agent string and its list of dates, with value equality over both
 * fields.
 */
package heartbeat;

import java.util.ArrayList;

public final class HeartBeatResult {
    public final String userAgent;
    public final ArrayList usedDates;

    public HeartBeatResult(String userAgent, ArrayList usedDates) {
        // Rejects a null userAgent: if the call below returns, throw null raises a
        // NullPointerException. usedDates is stored without a check, so equals and hashCode need
        // it to be non-null.
        if (userAgent == null) {
            com.sun.jna.a_2.e("Null userAgent");
            throw null;
        }
        this.userAgent = userAgent;
        this.usedDates = usedDates;
    }

    @Override
    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (other instanceof HeartBeatResult) {
            HeartBeatResult heartBeatResult = (HeartBeatResult) other;
            if (this.userAgent.equals(heartBeatResult.userAgent) && this.usedDates.equals(heartBeatResult.usedDates)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Int arithmetic wraps here: a userAgent hash of 1 becomes 1000002 after the xor, and
        // 1000002 * 1000003 = 1000005000006 wraps to -722379962 before the usedDates hash is xored
        // in.
        return ((this.userAgent.hashCode() ^ 1000003) * 1000003) ^ this.usedDates.hashCode();
    }

    @Override
    public final String toString() {
        return "HeartBeatResult{userAgent=" + this.userAgent + ", usedDates=" + this.usedDates + "}";
    }
}
