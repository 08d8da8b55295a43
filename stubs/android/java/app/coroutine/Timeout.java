package app.coroutine;

import nodes.TraversableNode;

/** app.coroutine.Timeout: a compose modifier node with a running flag under a renamed name; invalidations counts the redraws asked for. */
public class Timeout implements TraversableNode {
    public boolean running;
    public int invalidations;
}
