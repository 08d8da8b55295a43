// Plain stand-in for a kotlin-reflect internal that ResponseResolver.resolve (a copy of RawProjectionComputer.computeProjection) names; only the members it uses.
package types;

import flags.ResolveFlags;
import sinks.Sink;

public final class SessionInfos {
    private SessionInfos() {
    }

    /** The star projection of the parameter. */
    public static SessionInfo createDefault(Sink parameter, ResolveFlags flags) {
        return new ProjectedSessionInfo(0, parameter);
    }
}
