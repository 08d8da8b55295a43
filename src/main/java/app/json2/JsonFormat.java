/*
 * Validated formatting settings for JSON output. newline may contain only \r and \n, indent only
 * spaces and tabs, and spaced is a flag.
 */
package app.json2;

import app.util.Logger2;

/**
 * Format options as required by JSON.
 *
 */
public final class JsonFormat {

    public static final JsonFormat NONE = new JsonFormat("", "", false);

    public final String newline;

    public final String indent;

    public final boolean spaced;

    static {
        new JsonFormat("\n", "  ", true);
    }

    public JsonFormat(String newline, String indent, boolean spaced) {
        // The patterns use *, so empty strings pass, which is what NONE needs. A newline such as "
        // \n" is rejected.
        if (!newline.matches("[\r\n]*")) {
            Logger2.illegalArgument ("Only combinations of \\n and \\r are allowed in newline.");
            throw null;
        }

        if (!indent.matches("[ \t]*")) {
            Logger2.illegalArgument ("Only combinations of spaces and tabs are allowed in indent.");
            throw null;
        }

        this.newline = newline;
        this.indent = indent;
        this.spaced = spaced;
    }
}
