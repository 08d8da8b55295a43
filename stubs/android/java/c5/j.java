// Stand-in for datastore-preferences' internal MIGRATE_ALL_KEYS (SharedPreferencesMigration): the set that means every key.
package c5;

import java.util.LinkedHashSet;
import java.util.Set;

public final class j {
    private j() {}

    public static final Set<String> a = new LinkedHashSet<>();
}
