package text;

import kotlin.text.StringsKt;

/** String helpers of the Kotlin standard library, called from Java. */
public final class StringSearch {
    private StringSearch() {
    }

    /** Pads the start of the text with '0' up to the given length. */
    public static String padStart(int length, String text) {
        return StringsKt.padStart(text, length, '0');
    }

    public static boolean startsWith(String text, String prefix, boolean ignoreCase) {
        return StringsKt.startsWith(text, prefix, ignoreCase);
    }
}
