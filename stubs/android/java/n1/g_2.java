// Adapter for a renamed library class: androidx.compose.runtime.internal.ComposableLambdaKt under its R8 name (c = rememberComposableLambda).
package n1;

import lambdas.ComposableBlock;
import lambdas.ComposableBlocks;
import runtime.GroupComposer;

public final class g_2 {
    private g_2() {}

    public static ComposableBlock c(int key, Object block, GroupComposer composer) {
        return ComposableBlocks.rememberBlock(key, block, composer);
    }
}
