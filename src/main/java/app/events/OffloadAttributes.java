/*
 * Immutable set of three offload flags, copied from a builder and compared by value.
 */
package app.events;

public final class OffloadAttributes {
    
    /**
     * Built from a builder whose flags are all false, so build never takes its null branch here.
     */
    public static final OffloadAttributes EMPTY = new OffloadAttributesBuilder().build();
    
    public final boolean formatSupported;
    
    public final boolean secondaryOffload;
    
    public final boolean tertiaryOffload;

    
    public OffloadAttributes(OffloadAttributesBuilder builder) {
        this.formatSupported = builder.formatSupported;
        this.secondaryOffload = builder.secondaryOffload;
        this.tertiaryOffload = builder.tertiaryOffload;
    }
    
    @Override
    public final boolean equals(Object that) {
        if (this == that) {
            return true;
        }
        if (that == null || OffloadAttributes.class != that.getClass()) {
            return false;
        }
        OffloadAttributes other = (OffloadAttributes) that;
        if (this.formatSupported == other.formatSupported && this.secondaryOffload == other.secondaryOffload && this.tertiaryOffload == other.tertiaryOffload) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Packs the flags into bits 2, 1 and 0, so each of the eight combinations gets a distinct
        // value from 0 to 7. For example, true, false, true gives 4 + 0 + 1 = 5.
        return ((formatSupported ? 1 : 0) << 2) + ((secondaryOffload ? 1 : 0) << 1) + (tertiaryOffload ? 1 : 0);
    }

}
