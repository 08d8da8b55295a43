// Plain stand-in for a kotlin-reflect internal that ResponseResolver.resolve (a copy of RawProjectionComputer.computeProjection) names; only the members it uses.
package types;

/** A type projection. */
public interface SessionInfo {
}
