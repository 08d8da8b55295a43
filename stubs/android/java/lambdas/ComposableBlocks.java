// Adapter for a renamed library class: androidx.compose.runtime.internal.ComposableLambdaKt (rememberComposableLambda).
package lambdas;

import androidx.compose.runtime.internal.ComposableLambdaKt;
import runtime.GroupComposer;

public final class ComposableBlocks {
    private ComposableBlocks() {}

    public static ComposableBlock rememberBlock(int key, Object block, GroupComposer composer) {
        // The tracked flag is always true and the changed flags are a fixed 54 here, where
        // rememberComposableLambda takes both from its caller.
        return new ComposableBlock(ComposableLambdaKt.rememberComposableLambda(key, true, new ComposableBlock.Body(block),
                composer.getComposer(), 54));
    }
}
