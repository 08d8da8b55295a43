package helpers;

import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

/** Steps that the generated database code shares: the table checks of the open delegates. */
public final class BuilderUtils {

    private BuilderUtils() {
    }

    /** Puts the last column of a table and returns the new, empty foreign-key set of that table. */
    public static Set putAndNewSet(Map columns, String name, Object column) {
        columns.put(name, column);
        return new LinkedHashSet();
    }

    /** The message of a failed table check: the parts joined in order. */
    public static String concat(String table, Object expected, String found, Object existing) {
        return table + expected + found + existing;
    }
}
