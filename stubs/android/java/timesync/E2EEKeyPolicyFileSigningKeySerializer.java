// Plain stand-in for a renamed class of play-services-time (TrustedTime; not served; the tree's name for it): a logger at a level, formatting its %s arguments.
package timesync;

import java.util.logging.Level;
import java.util.logging.Logger;

public final class E2EEKeyPolicyFileSigningKeySerializer {
    private final Logger logger;
    private final Level level;

    public E2EEKeyPolicyFileSigningKeySerializer(Logger logger, Level level) {
        this.logger = logger;
        this.level = level;
    }

    public E2EEKeyPolicyFileSigningKeySerializer atLevel(Level level) {
        return new E2EEKeyPolicyFileSigningKeySerializer(logger, level);
    }

    public void logWithArg(Object arg, String format) {
        if (logger.isLoggable(level)) {
            logger.log(level, String.format(format, arg));
        }
    }

    public void logWithArgs(Object arg1, String format, Object arg2) {
        if (logger.isLoggable(level)) {
            logger.log(level, String.format(format, arg1, arg2));
        }
    }
}
