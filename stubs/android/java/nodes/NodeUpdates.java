package nodes;

import app.coroutine.Timeout;

/** nodes.NodeUpdates: compose ui's node invalidation (invalidateDraw) under its renamed name. */
public final class NodeUpdates {
    private NodeUpdates() {
    }

    public static void invalidate(Timeout node) {
        node.invalidations++;
    }
}
