// Adapter for a renamed library class: DataStore's file registry (androidx.datastore.core, activeFiles and
// activeFilesLock: the absolute paths of the files that a DataStore has open). Only the members the code uses.
package z4;

import java.util.LinkedHashSet;
import java.util.Set;

public final class FileLockRegistry {
    public static final Object lock = new Object();
    public static final Set<String> locks = new LinkedHashSet<>();

    private FileLockRegistry() {
    }
}
