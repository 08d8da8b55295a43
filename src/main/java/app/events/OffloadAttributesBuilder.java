/*
 * Mutable holder of the three offload flags that turns them into an OffloadAttributes once they
 * are consistent.
 */
package app.events;

import diagnostics.Logger2;

public final class OffloadAttributesBuilder {
    
    public boolean formatSupported;
    
    public boolean secondaryOffload;
    
    public boolean tertiaryOffload;

    
    public OffloadAttributesBuilder(boolean formatSupported, boolean secondaryOffload, boolean tertiaryOffload) {
        this.formatSupported = formatSupported;
        this.secondaryOffload = secondaryOffload;
        this.tertiaryOffload = tertiaryOffload;
    }

    public OffloadAttributes build() {
        // A secondary or tertiary flag without formatSupported logs a warning and returns null.
        // For example, false, true, false yields null, so callers must handle it.
        if (!this.formatSupported && (this.secondaryOffload || this.tertiaryOffload)) {
            Logger2.warn("Secondary offload attribute fields are true but primary isFormatSupported is false");
            return null;
        }
        return new OffloadAttributes(this);
    }

    /**
     * Leaves all three flags false.
     */
    public OffloadAttributesBuilder() {}

}
