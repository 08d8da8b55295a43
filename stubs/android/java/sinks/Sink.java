// Plain stand-in for a kotlin-reflect internal that ResponseResolver.resolve (a copy of RawProjectionComputer.computeProjection) names; only the members it uses.
package sinks;

/** A type parameter: its variance as 1 (invariant), 2 (in) or 3 (out). */
public interface Sink {
    int getKind();
}
