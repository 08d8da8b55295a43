// Plain stand-in for a kotlin-reflect internal that ResponseResolver.resolve (a copy of RawProjectionComputer.computeProjection) names; only the members it uses.
package flags;

/** How a Java type is being erased: its flexibility (mode) and whether it is used raw (enabled false). */
public final class ResolveFlags {
    public final Object mode;
    public final boolean enabled;

    public ResolveFlags(Object mode, boolean enabled) {
        this.mode = mode;
        this.enabled = enabled;
    }

    /** A copy with the given flexibility; the raw flag is cleared (the other arguments are the defaults mask's). */
    public static ResolveFlags copy(ResolveFlags flags, int mode, boolean raw, Object unused1, Object unused2, int defaults) {
        return new ResolveFlags(mode, !raw);
    }
}
