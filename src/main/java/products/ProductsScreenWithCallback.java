/*
 * Pairs a products screen state snapshot with a no-argument callback, so ProductsScreenContent
 * receives both as one value.
 */
package products;

import kotlin.jvm.functions.Function0;

public final class ProductsScreenWithCallback {
    public final ProductsScreenUiState state;
    public final Function0 onAction;

    public ProductsScreenWithCallback(ProductsScreenUiState state, Function0 onAction) {
        this.state = state;
        this.onAction = onAction;
    }
}
