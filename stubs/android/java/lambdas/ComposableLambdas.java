// Adapter for a renamed library class: androidx.compose.runtime.internal.ComposableLambdaKt (rememberComposableLambda).
package lambdas;

import runtime.GroupComposer;

public final class ComposableLambdas {
    private ComposableLambdas() {}

    public static ComposableBlock composableLambda(int key, Object block, GroupComposer composer) {
        return ComposableBlocks.rememberBlock(key, block, composer);
    }
}
