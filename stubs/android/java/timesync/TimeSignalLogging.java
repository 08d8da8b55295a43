// Plain stand-in for a renamed class of play-services-time (TrustedTime; not served): the logger its time signal receiver writes to.
package timesync;

public final class TimeSignalLogging {
    public static final E2EEKeyPolicyFileSigningKeySerializer logger = new E2EEKeyPolicyFileSigningKeySerializer(java.util.logging.Logger.getLogger("TimeSignal"), java.util.logging.Level.INFO);
}
