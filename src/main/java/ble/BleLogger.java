package ble;

import java.util.Map;

import timber.log.Timber;

/**
 * Logger of the BLE and NFC unlock code. Each line goes to Timber under its tag, with the
 * attributes of the call appended.
 */
public class BleLogger {
    public BleLogger() {
    }

    public void log(int priority, String tag, String message, Map attributes) {
        if (attributes == null || attributes.isEmpty()) {
            Timber.tag(tag).log(priority, message);
        } else {
            Timber.tag(tag).log(priority, message + " " + attributes);
        }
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
}
