// Stand-in for an R8-renamed helper that turns a source's value into the value kind 0 of app.core.TypedHolder holds.
package app.core;

public final class l0_2 {
    private l0_2() {}

    /** The value the holder keeps next to its source: the source's own value, as it is. */
    public static Object c(Object value) {
        return value;
    }
}
