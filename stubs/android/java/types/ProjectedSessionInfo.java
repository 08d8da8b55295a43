// Plain stand-in for a kotlin-reflect internal that ResponseResolver.resolve (a copy of RawProjectionComputer.computeProjection) names; only the members it uses.
package types;

/** A projection of a type with a variance: 1 invariant, 3 out; 0 is the star projection of the parameter held in type. */
public final class ProjectedSessionInfo implements SessionInfo {
    public final int variance;
    public final Object type;

    public ProjectedSessionInfo(int variance, Object type) {
        this.variance = variance;
        this.type = type;
    }
}
