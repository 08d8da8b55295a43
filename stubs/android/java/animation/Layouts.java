// Plain stand-in for the library layout composable (padding, arrangement, two slots, content) whose restart lambda
// DispatchLambda kind 4 holds (no served match for its form is known; nothing in the tree builds kind 4). It opens and
// closes its group and draws nothing.
package animation;

import runtime.GroupComposer;

public final class Layouts {
    private Layouts() {}

    public static void layout(NullWrappedHeaderMetadataSerializer padding, LayoutArrangement arrangement, Object first, Object second,
            LayoutContent content, GroupComposer composer, int changed) {
        composer.getComposer().startReplaceGroup(-1);
        composer.getComposer().endReplaceGroup();
    }
}
