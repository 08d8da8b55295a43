package nodes;

/** nodes.TraversableNode: compose ui's TraversableNode (a modifier node found by walking the node tree) under its renamed name. */
public interface TraversableNode {
}
