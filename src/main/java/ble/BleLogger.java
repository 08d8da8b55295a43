package ble;

import java.util.Map;

import timber.log.Timber;

/**
 * Logger of the BLE and NFC unlock code. Each line goes to Timber under its tag, with the
 * attributes of the call appended.
 */
public class BleLogger implements logging.Logger {
    public BleLogger() {
    }

    @Override
    public void log(int priority, String tag, String message, Map attributes) {
        if (attributes == null || attributes.isEmpty()) {
            Timber.tag(tag).log(priority, message);
        } else {
            Timber.tag(tag).log(priority, message + " " + attributes);
        }
    }

    /** A plain message at INFO, under Timber's own tag. */
    @Override
    public void log(String message) {
        Timber.i(message);
    }

    public void info(String tag, String message) {
        log(4, tag, message, null);
    }

    public static void logError(BleLogger logger, String tag, String message) {
        logger.log(6, tag, message, null);
    }

    public static void logInfo(BleLogger logger, String tag, String message) {
        logger.log(4, tag, message, null);
    }

    public static void log(BleLogger logger, String tag, String message) {
        logger.log(4, tag, message, null);
    }

    public static void warn(BleLogger logger, String tag, String message) {
        logger.log(5, tag, message, null);
    }

    public static void debug(BleLogger logger, String tag, String message) {
        logger.log(3, tag, message, null);
    }
}
