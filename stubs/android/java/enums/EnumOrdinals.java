// Plain stand-in for a kotlin-reflect internal that ResponseResolver.resolve (a copy of RawProjectionComputer.computeProjection) names; only the members it uses.
package enums;

/** The position of an enum constant (an Integer is its own position), as a when over the enum reads it. */
public final class EnumOrdinals {
    private EnumOrdinals() {
    }

    public static int indexOf(Object value) {
        return value instanceof Enum ? ((Enum) value).ordinal() : (Integer) value;
    }
}
