// Plain stand-in for a library internal: the tail node of a layout node's modifier chain.
package layout;

import node.UiNode;

public class TailNode extends UiNode {
}
