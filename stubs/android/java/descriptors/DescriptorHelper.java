// Plain stand-in for a kotlin-reflect internal that ResponseResolver.resolve (a copy of RawProjectionComputer.computeProjection) names; only the members it uses.
package descriptors;

import sinks.Sink;

/** The built-ins of a type parameter's module; getDefaultType is their Nothing type, which has no stand-in value here. */
public final class DescriptorHelper {
    public final Sink parameter;

    private DescriptorHelper(Sink parameter) {
        this.parameter = parameter;
    }

    public static DescriptorHelper resolve(Sink parameter) {
        return new DescriptorHelper(parameter);
    }

    public Object getDefaultType() {
        return null;
    }
}
