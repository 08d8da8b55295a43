// Adapter for a renamed library class: androidx.compose.runtime.internal.ComposableLambda (the same wrapper as lambdas.ComposableBlock).
package composable;

import lambdas.ComposableBlock;

public class ComposableLambda extends ComposableBlock {
    public ComposableLambda(Object block, boolean tracked, int key) {
        super(block, tracked, key);
    }
}
