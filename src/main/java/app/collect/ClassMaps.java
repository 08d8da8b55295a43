package app.collect;

import java.util.Collections;
import java.util.Map;

/**
 * The graph's map of view models made with an assisted factory (@HiltViewModel with
 * assistedFactory), keyed by class. No view model of the app is made that way, so it is empty.
 */
public final class ClassMaps {
    public static final Map<Class<?>, Object> ASSISTED_MAP = Collections.emptyMap();

    private ClassMaps() {
    }
}
