// Adapter for a renamed library function: kotlin.text.StringsKt.substringAfterLast(String, Char, String).
package textutils;

import kotlin.text.StringsKt;

public final class StringSearch {
    private StringSearch() {}

    public static String substringAfterLast(char delimiter, String text, String missingDelimiterValue) {
        return StringsKt.substringAfterLast(text, delimiter, missingDelimiterValue);
    }
}
