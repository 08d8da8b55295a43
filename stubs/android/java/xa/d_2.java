// Stand-in for Datadog's internal DatadogDataConstraints under its R8 name: its logger (a) and the tag transforms (b) that lower-case a tag,
// drop one that doesn't start with a letter, replace characters outside [a-z0-9_:./-] with '_', drop a trailing ':' and cut it to 200 characters.
package xa;

import au.l_2;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

public final class d_2 {
    public final pa.c_2 a;
    public final List<l_2> b;

    public d_2(pa.c_2 logger) {
        this.a = logger;
        l_2 lowerCase = tag -> ((String) tag).toLowerCase(Locale.US);
        l_2 startsWithLetter = tag -> {
            String text = (String) tag;
            return !text.isEmpty() && Character.isLetter(text.charAt(0)) ? text : null;
        };
        l_2 legalCharacters = tag -> ((String) tag).replaceAll("[^a-z0-9_:./-]", "_");
        l_2 noTrailingColon = tag -> {
            String text = (String) tag;
            return text.endsWith(":") ? text.substring(0, text.length() - 1) : text;
        };
        l_2 maxLength = tag -> {
            String text = (String) tag;
            return text.length() > 200 ? text.substring(0, 200) : text;
        };
        this.b = Arrays.asList(lowerCase, startsWithLetter, legalCharacters, noTrailingColon, maxLength);
    }
}
