// Plain stand-in for a library internal: a focus target modifier node and its focus state.
package focus;

import node.UiNode;

public class FocusTarget extends UiNode {
    public final UiNode node = this;
    public FocusStatus state = FocusStatus.Inactive;

    /** Re-reads the target's focus properties; this stand-in has none, so the state stays. */
    public void invalidate() {
    }

    public FocusStatus focusState() {
        return state;
    }
}
