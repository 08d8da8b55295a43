// Plain stand-in for a library internal: finds the layout node that holds a modifier node, and its chain.
package layout;

import node.UiNode;

public final class NodeLookup {
    private NodeLookup() {
    }

    /** The head and tail of a layout node's modifier chain. */
    public static final class Chain {
        public UiNode head;
        public UiNode tail;
    }

    /** A layout node: its modifier chain and its parent layout node. */
    public static final class Layout {
        public final Chain nodes = new Chain();
        public Layout parent;

        public Layout parentNode() {
            return parent;
        }
    }

    public static Layout layoutNodeOf(UiNode node) {
        return node.layout;
    }
}
