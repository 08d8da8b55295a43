package app.device;

import apdu.ApduCommand;

/**
 * Text helpers for log lines.
 */
public final class TableSchemaHelper {
    private TableSchemaHelper() {
    }

    public static String describe(ApduCommand command) {
        return command.toString();
    }
}
