// Plain stand-in for a library internal: the owner's focus manager (root and active focus target).
package focus;

public class FocusHost {
    public FocusTarget activeTarget;
    public FocusTarget rootTarget = new FocusTarget();

    /** Drops focus: no target is active and the root goes Inactive. */
    public void clearFocus() {
        activeTarget = null;
        rootTarget.state = FocusStatus.Inactive;
    }
}
