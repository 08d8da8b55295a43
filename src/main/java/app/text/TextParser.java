package app.text;

import kotlinx.serialization.json.Json;

/**
 * Parses a text argument (the default branch of ActiveCredentialLookup) into its JSON element.
 */
public final class TextParser {
    private TextParser() {
    }

    public static Object parse(String text) {
        return Json.Default.parseToJsonElement(text);
    }
}
