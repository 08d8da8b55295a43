// Adapter for a renamed library class: androidx.compose.runtime.internal.ComposableLambdaKt (rememberComposableLambda).
package composable;

import lambdas.ComposableBlock;
import lambdas.ComposableBlocks;
import runtime.GroupComposer;

public final class ComposableLambdas {
    private ComposableLambdas() {}

    public static ComposableBlock rememberLambda(int key, Object block, GroupComposer composer) {
        return ComposableBlocks.rememberBlock(key, block, composer);
    }
}
