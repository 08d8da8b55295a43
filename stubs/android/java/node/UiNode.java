// Plain stand-in for a library internal: a node of Compose's modifier chain (ui.node); FocusInvalidator walks it.
package node;

import layout.NodeLookup;

public class UiNode {
    public boolean attached;
    public int kinds;
    public int childKinds;
    public UiNode parent;
    public NodeLookup.Layout layout;
}
