package products;

import functions.Action;

/**
 * Pairs the current UI state with the action callback given to the screen content.
 */
public final class ProductsScreenWithCallback {
    public final ProductsScreenUiState state;
    public final Action onAction;

    public ProductsScreenWithCallback(ProductsScreenUiState state, Action onAction) {
        this.state = state;
        this.onAction = onAction;
    }
}
