// Stand-in for Datadog's InternalLogger.Target under its R8 name.
package pa;

public enum b_2 {
    MAINTAINER,
    TELEMETRY,
    USER
}
