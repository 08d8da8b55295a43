// Plain stand-in for a kotlin-reflect internal that ResponseResolver.resolve (a copy of RawProjectionComputer.computeProjection) names; only the members it uses.
package types;

import kotlin.reflect.jvm.internal.impl.types.TypeConstructor;

/** A type: its constructor, whose parameters tell whether it is generic. */
public interface Descriptor {
    TypeConstructor getTypeConstructor();
}
