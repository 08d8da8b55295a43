// Plain stand-in for a library internal: Compose's focus invalidation manager (pending targets and listeners).
package focus;

import collection.OpenHashSet;

public class FocusInvalidator {
    public final OpenHashSet targetNodes = new OpenHashSet();
    public final OpenHashSet eventNodes = new OpenHashSet();
    public final FocusHost owner;
    public boolean scheduled;

    public FocusInvalidator(FocusHost owner) {
        this.owner = owner;
    }
}
