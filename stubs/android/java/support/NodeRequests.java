// Adapter for a renamed library call: androidx.compose.ui.relocation's DelegatableNode.bringIntoView(bounds), taking the caller's continuation.
package support;

import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.node.DelegatableNode;
import androidx.compose.ui.relocation.BringIntoViewModifierNodeKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;

public final class NodeRequests {
    private NodeRequests() {}

    /** bringIntoView(bounds); a null bounds brings the node's whole area into view. */
    public static Object request(DelegatableNode node, Function0<Rect> bounds, Continuation<? super Unit> continuation) {
        return BringIntoViewModifierNodeKt.bringIntoView(node, bounds, continuation);
    }
}
