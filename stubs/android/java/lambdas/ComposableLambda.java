// Adapter for a renamed library class: androidx.compose.runtime.internal.ComposableLambda (the same wrapper as ComposableBlock).
package lambdas;

public class ComposableLambda extends ComposableBlock {
    public ComposableLambda(Object block, boolean tracked, int key) {
        super(block, tracked, key);
    }
}
