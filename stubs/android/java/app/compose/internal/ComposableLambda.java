// Adapter for a renamed library class: androidx.compose.runtime.internal.ComposableLambda (as composable.ComposableLambda;
// also the StyleSpec that LoginScreenContent hands a button as its content).
package app.compose.internal;

import ui.styles.StyleSpec;

public class ComposableLambda extends composable.ComposableLambda implements StyleSpec {
    public ComposableLambda(Object block, boolean tracked, int key) {
        super(block, tracked, key);
    }
}
