// Adapter for a renamed library class: androidx.lifecycle's Lifecycle.State, in the same order (of maps the library's value to it).
package androidx.lifecycle;

public enum p_2 {
    DESTROYED,
    INITIALIZED,
    CREATED,
    STARTED,
    RESUMED;

    public static p_2 of(Lifecycle.State state) {
        return valueOf(state.name());
    }
}
