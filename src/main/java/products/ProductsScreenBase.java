package products;

import presentation.UiEvent;

/**
 * Empty base type for UI events of the products screen.
 */
public abstract class ProductsScreenBase implements UiEvent {
}
